/*
 * Static null-tolerant helpers for collections: emptiness checks, the first element, and a random
 * element. Each returns a fallback instead of failing on null or empty input.
 */
package Lists;

import Random.RandomHelper;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Helps with lists.
 */
public class CollectionHelper {
	
	/**
	 * Overload resolution picks the List, Set or Collection variant from the argument's static
	 * type, and all three give the same answer: false for null or empty.
	 */
	public static <V> boolean hasValue(List<V> list) {
		
		if(list == null || list.isEmpty()) return false;
		return true;
	}
	
	public static <V> boolean hasValue(Collection<V> collection) {
		
		if(collection == null || collection.isEmpty()) return false;
		return true;
	}
	
	public static <V> boolean hasValue(Set<V> set) {
		
		if(set == null || set.isEmpty()) return false;
		return true;
	}

	
	public static <V> V firstValue(List<V> list) {
		
		// Stays null when the list is null or empty. It is also null when the first element itself
		// is null, so a null result does not tell those cases apart.
		V result = null;
		if(list != null && list.size() > 0) {			
			result = list.get(0);
		}
		return result;
	}
	
	
	/**
	 * Randomly picks a value of the given @param{list}.
	 * 
	 * @return If at least one value was found, it is returned, otherwise null.
	 */
	public static <V> V randomValue(List<V> list) {
	
		V result = null;
		if(list != null && !list.isEmpty()) 
		{			
			// For a three-element list, this requests an index between 0 and 2.
			int randIndex = RandomHelper.randomInt(0, list.size() - 1);
			result = list.get(randIndex);
		}
		return result;
	}
}
