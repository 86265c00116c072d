/*
 * The id of one player, sent as a JAXB message: the reply that hands a player its id, and the base
 * of every message that a player sends, so the receiver can read who sent it.
 */
package WelriVia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the unique id of a player.
 */
@XmlRootElement(name = "uniquePlayerIdentifier")
@XmlAccessorType(XmlAccessType.NONE)
public class UniquePlayerIdentifier {

	@XmlElement(name = "uniquePlayerID", required = true)
	private final String uniquePlayerID;

	/**
	 * JAXB needs this
	 */
	public UniquePlayerIdentifier() {
		this.uniquePlayerID = null;
	}

	public UniquePlayerIdentifier(String uniquePlayerID) {
		this.uniquePlayerID = uniquePlayerID;
	}

	public String getUniquePlayerID() {
		return uniquePlayerID;
	}
}
