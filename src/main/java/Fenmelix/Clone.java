package Fenmelix;

import RalveVo.ArrayHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

//clone objects of any class through reflection.
public class Clone {
	//clone the object with reflection by assigning the values of the object entered to the object that was received.
	public static <V> V deepClone(V objectToClone, V objectToCloneIn, Class<V> clazz){
		// The target must be a ready instance; fields are written into it rather than into a new
		// object.
		if(objectToClone == null || objectToCloneIn == null || clazz == null){
			throw new IllegalArgumentException("Data to work with was null!");
		}
		
		try{
			//get the fields data later to iterate over all values in each and loop over each of those getting their values and assigning to
			//the object entered.
			Field[] fieldsToClone = clazz.getDeclaredFields();
			
			// Fields of every superclass up to Object are appended after the class's own, so
			// inherited state is copied too.
			Class<?> current = clazz;
			
			//get all the fields no matter what is the superclass.
			while(current.getSuperclass() != null) { 
				current = current.getSuperclass();
			    fieldsToClone = ArrayHelper.concatenate(fieldsToClone, current.getDeclaredFields());
			}
			
			//loop over all the fields and copy their values.
			for(Field eachField : fieldsToClone){
				// Static fields belong to the class, not to the object being copied.
				if(Modifier.isStatic(eachField.getModifiers())){
					continue;
				}

				// Once accessible, a final instance field can be set too.
				eachField.setAccessible(true);
				
				//get the field value for the object of the inputted object.
				Object fieldValue = eachField.get(objectToClone);
				Object clonedFieldValue = fieldValue;
				
				// Null source fields are skipped, so the target keeps whatever value it already
				// held.
				if(clonedFieldValue == null){
					continue;
				}

				//copy collections and arrays, cloning each of their elements.
				if(clonedFieldValue instanceof Set){
					Set<Object> objectsCloned = Clone.emptyCollection(eachField, clonedFieldValue, new HashSet<>());
					
					for(Object eachObject  :((Set<?>)(clonedFieldValue)))
					{
						objectsCloned.add(Clone.cloneWithReflection(eachObject));
					}
					
					clonedFieldValue = objectsCloned;
				}else if(clonedFieldValue instanceof Map){
					Map<Object, Object> objectsCloned = Clone.emptyCollection(eachField, clonedFieldValue, new HashMap<>());

					for(Entry<?, ?> eachObject  :((Map<?, ?>) clonedFieldValue).entrySet())
					{
						Object clonedKey = Clone.cloneWithReflection(eachObject.getKey());
						Object clonedValue = Clone.cloneWithReflection(eachObject.getValue());
						
						objectsCloned.put(clonedKey, clonedValue);
					}
					
					clonedFieldValue = objectsCloned;
				}else if(clonedFieldValue instanceof List){
					List<Object> objectsCloned = Clone.emptyCollection(eachField, clonedFieldValue, new ArrayList<>());

					for(Object eachObject  :((List<?>)clonedFieldValue))
					{
						objectsCloned.add(Clone.cloneWithReflection(eachObject));
					}
					
					clonedFieldValue = objectsCloned;
				}else if(clonedFieldValue.getClass().isArray() && clonedFieldValue.getClass().getComponentType().isPrimitive()){
					// A primitive array holds no Cloneable elements, so its values are copied as they
					// are.
					clonedFieldValue = Array.newInstance(fieldValue.getClass().getComponentType(), Array.getLength(fieldValue));
					System.arraycopy(fieldValue, 0, clonedFieldValue, 0, Array.getLength(fieldValue));
				}else if(clonedFieldValue.getClass().isArray()){
					Object[] array = (Object[])fieldValue;

					 // Shallow copy the array
					Object[] shallowCopiedArray = Arrays.copyOf(array, array.length);

				    for (int i = 0; i < shallowCopiedArray.length; i++) 
				    {
				        // Clone each element of the array
				    	shallowCopiedArray[i] = Clone.cloneWithReflection(array[i]);
				    }

					clonedFieldValue = shallowCopiedArray;
				}else if(clonedFieldValue instanceof Cloneable)
				{
					clonedFieldValue = Clone.cloneWithReflection(clonedFieldValue);
				}
				
				eachField.set(objectToCloneIn, clonedFieldValue);
			}
		}catch(Exception e){
			throw new IllegalStateException("Could not clone " + clazz.getName(), e);
		}
		
		return objectToCloneIn;
	}
	
	//an empty collection that the field can hold: the default one, else one of the value's own class, made by its clone
	//when it has one so that a comparator is kept.
	@SuppressWarnings("unchecked")
	private static <C> C emptyCollection(Field field, Object value, C defaultCollection) throws Exception
	{
		if(field.getType().isInstance(defaultCollection)){
			return defaultCollection;
		}
		if(!(value instanceof Cloneable)){
			return (C) value.getClass().getDeclaredConstructor().newInstance();
		}
		
		C emptied = (C) Clone.cloneWithReflection(value);
		if(emptied instanceof Map){
			((Map<?, ?>) emptied).clear();
		}else{
			((Collection<?>) emptied).clear();
		}
		return emptied;
	}
	
	//if it is possible, then clone it using reflection
	private static Object cloneWithReflection(Object valueToClone) throws Exception
	{
		if(valueToClone instanceof Cloneable)
		{
			// getDeclaredMethod only finds a clone declared by the class itself, so the search goes up
			// to the class that declares the clone the element inherits.
			Class<?> owner = valueToClone.getClass();
			while(Arrays.stream(owner.getDeclaredMethods()).noneMatch(m -> m.getName().equals("clone") && m.getParameterCount() == 0)){
				owner = owner.getSuperclass();
			}
			Method cloneMethod = owner.getDeclaredMethod("clone");
			cloneMethod.setAccessible(true);
			valueToClone = cloneMethod.invoke(valueToClone);
		}
		
		return valueToClone;
	}
}
