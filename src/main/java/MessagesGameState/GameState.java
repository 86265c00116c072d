/*
 * The state of a game, sent as the data of a `ResponseEnvelope`. No code reads a member of it, so
 * it carries no content of its own.
 */
package MessagesGameState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the state of a game.
 */
@XmlRootElement(name = "gameState")
@XmlAccessorType(XmlAccessType.NONE)
public class GameState {

	/**
	 * JAXB needs this
	 */
	public GameState() {}
}
