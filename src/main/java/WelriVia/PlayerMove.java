/*
 * Pairs one direction with the inherited player id as a JAXB message. Code builds instances only
 * through the static `of` factory, which validates both parts. The public no-argument constructor
 * exists for unmarshalling.
 */
package WelriVia;

import Validation.NotNull;
import Validation.NotNullOrEmpty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a move of one player.
 */
@XmlRootElement(name="playerMove")
@XmlAccessorType(XmlAccessType.NONE)
public final class PlayerMove extends UniquePlayerIdentifier {
	
	@XmlElement(name = "move", required = true)
	private final Move move;

	// jaxb needs this
	public PlayerMove() {
		super();
		// This null is why the getter documents a possible null result when an object is
		// unmarshalled without a move element.
		this.move = null;
	}
	
	/**
	 * Private, so code outside the class must go through `of`, where both the id and the move are
	 * checked.
	 */
	private PlayerMove(Move move, String uniquePlayerID) {
		super(NotNullOrEmpty.check(uniquePlayerID,"Each move must contain a non null and non empty player id"));
		this.move = NotNull.check(move,"Move must not be null");
	}
	
	public static PlayerMove of(Move move, String uniquePlayerID) {
		return new PlayerMove(move, uniquePlayerID);
	}
	
	/**
	 * @return can be null
	 */
	public Move getMove() {
		return move;
	}
}
