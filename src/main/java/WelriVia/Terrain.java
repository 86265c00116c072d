/*
 * Enumerates the three terrain kinds a tile can have, marshalled by name through JAXB.
 */
package WelriVia;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Represents the possible terrains,
 * e.g. a tile could be water or grass.
 */
@XmlEnum
public enum Terrain
{
	Water, Grass, Mountain;
}
