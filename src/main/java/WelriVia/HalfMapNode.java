/*
 * One immutable map tile with its coordinates, fort flag and terrain, marshalled by JAXB. Its
 * `equals` and `hashCode` compare all four fields, which lets `HalfMap` remove duplicates with a
 * `HashSet`. Bean Validation annotations declare the coordinate ranges, but the constructor itself
 * only checks that coordinates are non-negative and terrain is non-null.
 */
package WelriVia;

import Validation.NotNegative;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.PositiveOrZero;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a part of a half map of a player.
 */
@XmlRootElement(name = "halfMapNode")
@XmlAccessorType(XmlAccessType.NONE)
public final class HalfMapNode {
	
	/**
	 * Position within the half map: X from 0 to 7, Y from 0 to 3.
	 */
	@XmlElement(name = "X", required = true)
	@PositiveOrZero
	@Min(0)
	@Max(7)
	private final int X;
	/**
	 * Ranges from 0 to 3, which gives four rows against the eight columns of X.
	 */
	@XmlElement(name = "Y", required = true)
	@PositiveOrZero
	@Min(0)
	@Max(3)	
	private final int Y;

	@XmlElement(name = "fortPresent", required = true)
	private final boolean fortPresent;

	@XmlElement(name = "terrain", required = true)
	@NotNull
	private final Terrain terrain;
	
	//JAXB needs this
	public HalfMapNode() {
		// Placeholder values for JAXB, which overwrites them with the unmarshalled content.
		this.X = 0;		this.Y = 0; 	this.fortPresent = false;		this.terrain = Terrain.Grass;
	}
	public HalfMapNode(int X, int Y, boolean fortPresent, Terrain terrain) {
		// The check returns its argument, so the coordinate is validated and assigned in one step.
		this.X = NotNegative.check(X, "x must not be negative"); 
		this.Y = NotNegative.check(Y, "y must not be negative");
		this.fortPresent = fortPresent;
		this.terrain = Validation.NotNull.check(terrain, "Terrain must not be null");
	}

	@Override
	public int hashCode() {
		// Combines the same fields as `equals`, as the hash contract requires. For X=1, Y=2 and no
		// fort, the running value goes 32, then 994, then 32051, before the terrain hash is added.
		final int prime = 31;
		int result = 1;
		result = prime * result + X;
		result = prime * result + Y;
		result = prime * result + (fortPresent ? 1231 : 1237);
		// An enum's `hashCode` is identity-based, so the same node can hash differently in
		// separate JVM runs, and set iteration order may vary between runs.
		result = prime * result + ((terrain == null) ? 0 : terrain.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HalfMapNode other = (HalfMapNode) obj;
		if (X != other.X)
			return false;
		if (Y != other.Y)
			return false;
		if (fortPresent != other.fortPresent)
			return false;
		// Enum constants are singletons, so reference comparison is exact here.
		if (terrain != other.terrain)
			return false;
		return true;
	}

	public int getX() { 
		return X; }
	
	public int getY() { 
		return Y; }
	
	public boolean isFortPresent() {
		return fortPresent; }
	
	public Terrain getTerrain() {
		return terrain; }
}
