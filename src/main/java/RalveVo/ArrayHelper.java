package RalveVo;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

//use this class when you want to deal with arrays.
public class ArrayHelper {
	
	/**
	 * The result array takes its runtime component type from a, so every element of b must be
	 * assignable to that type or arraycopy throws ArrayStoreException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] concatenate (T[] a, T[] b) {
	    int aLen = a.length;
	    int bLen = b.length;

	    T[] c = (T[]) Array.newInstance(a.getClass().getComponentType(), aLen+bLen);
	    System.arraycopy(a, 0, c, 0, aLen);
	    System.arraycopy(b, 0, c, aLen, bLen);

	    return c;
	}
	
	/**
	 * The varargs array itself is returned, so no copy is made.
	 */
	public static <T> T[] toArray(T ... values){
		return values;
	}
	
	//clone each value in the list with the cloneable class given.
	public static <V extends Cloneable> V [] clone(List<V> values, Class<V> clazz){
		if(values == null || clazz == null){
			return null;
		}
		
		// This array only sets the runtime type for toArray, so the list's elements land in a V[]
		// of exactly values.size().
		V[] clonedValues = (V[]) Array.newInstance(clazz, values.size()); 
		return ArrayHelper.clone(values.toArray(clonedValues), clazz);
	}
	
	//clone each value in the array given with the cloneable class param.
	public static <V extends Cloneable> V [] clone(V [] values, Class<V> clazz){
		if(values == null || clazz == null){
			return null;
		}
		
		V[] clonedValues = (V[]) Array.newInstance(clazz, values.length); 
		
		try{
			// getMethod finds only public methods, so clazz must expose a public clone.
			Method cloneMethod = clazz.getMethod("clone");
			
		    for(int i = 0; i < values.length; i ++){
		    	// A null element stays null, as there is nothing to clone.
		    	clonedValues[i] = values[i] == null ? null : (V) cloneMethod.invoke(values[i]);
		    }
		    
		}catch(Exception e){
			throw new IllegalStateException("Could not clone the values of " + clazz.getName(), e);
		}
		
	    return clonedValues;
	}

	//replace occurrences of value in all the values of the array, only if it is present.
	public static <V> V[] replace(V[] values, V value){
		if(values == null || values.length == 0 || value == null){
			return values;
		}
		
		for(int i = 0; i < values.length; i ++){

			// Matching elements are overwritten with the given value, so only identity changes,
			// never equality.
			if(Objects.equals(values[i], value)){
				values[i] = value;
			}
		}
		
		return values;
	}

	//verify if an array contains a specific value.
	public static <V> boolean contains(V[] values, V value){
		if(values == null || values.length == 0 || value == null){
			return false;
		}
		
		boolean result = false;

		for(V eachValue : values){
			if(Objects.equals(value, eachValue)){
				result = true;
				break;
			}
		}
		
		return result;
	}

	//verify if an array has values
	public static boolean hasValues(Object [] values){
		if(values == null || values.length == 0){
			return false;
		}
		
		return true;
	}

	//verify if a grid has at least one row with values.
	public static boolean hasValues(Object [][] values){
		// A null row here throws NullPointerException rather than counting as empty.
		if(values == null || values.length == 0 || !Arrays.stream(values).anyMatch(x -> x.length > 0)){
			return false;
		}
		
		return true;
	}
	
	//return a value that is the last on the array, returns null if no values are presents.
	public static <V> V lastValue(V[] values){
		if(values == null || values.length == 0){
			return null;
		}
		
		return values[values.length - 1];
	}
	
	//return a value that come after the given value, null if it is not found.
	public static <V> V sucessiveValue(V[] values, V value){
		if(values == null || value == null || values.length == 0){
			return null;
		}
		
		int position = -1;
		
		for(int i = 0 ; i < values.length; i ++){
			// Only the first match counts; later duplicates are ignored.
			if(Objects.equals(values[i], value)){
				position = i;
				break;
			}
		}
		
		if(position == -1){
			return null;
		}
		
		// When the match is the last element, that element itself is returned, not null.
		if(position == values.length - 1){
			return values[values.length -1];
		}
		
		return values[position + 1];
	}
	
	//return a value that is the first on the array, returns null if no values are presents.
	public static <V> V firstValue(V[] values){
		if(values == null || values.length == 0){
			return null;
		}
		
		return values[0];
	}
}
