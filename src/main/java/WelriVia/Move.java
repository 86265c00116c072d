/*
 * Enumerates the four directions a player may request, marshalled by name through JAXB.
 */
package WelriVia;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Represents the possible moves a player
 * can make with his vehicle.
 */
@XmlEnum
public enum Move
{
	Up, Left, Right, Down;
}
