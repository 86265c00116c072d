/*
 * Enumerates the progress milestones a player can reach, marshalled by name through JAXB.
 */
package ZenriNo;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Represents the current state of a player.
 */
@XmlEnum
public enum ImpProgressRepresentation {
	ClientsHaveRegistered,
	MapHalvesReceived,
	TwoDifferentMapHalves,
	ExploredTenTiles,
	FoundOwnTreasure,
	WonNormally,
	}
