/*
 * A player's half of the map, sent as a JAXB message: the player id inherited from
 * `UniquePlayerIdentifier` plus a set of nodes. The nodes are stored in a `HashSet`, so identical
 * nodes merge and marshalled order is not fixed.
 */
package WelriVia;

import Lists.CollectionHelper;

import Validation.NotNullOrEmpty;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the half map of a player.
 */
@XmlRootElement(name = "halfMap")
@XmlAccessorType(XmlAccessType.NONE)
public final class HalfMap extends UniquePlayerIdentifier {

	@XmlElementWrapper(name = "halfMapNodes")
	@XmlElement(name = "halfMapNode", required = true)
	private final Set<HalfMapNode> nodes = new HashSet<HalfMapNode>();
	
	//JAXB needs this
	public HalfMap() {}
	
	public HalfMap(String uniquePlayerID, Collection<HalfMapNode> nodes) {
		super (NotNullOrEmpty.check(uniquePlayerID, "Player id must not be null nor empty"));
		// A null or empty collection leaves the set empty. Otherwise `HalfMapNode.equals` removes
		// duplicates, so 32 nodes with one repeated give 31.
		if (CollectionHelper.hasValue(nodes)) {
			this.nodes.addAll(nodes); }
	}
	
	/**
	 * @return CAN BE EMPTY
	 */
	public Set<HalfMapNode> getNodes() { 
		// The view is read-only, but it reflects the backing set, so it shows any later change to
		// that set.
		return Collections.unmodifiableSet(nodes); 
	}
}
