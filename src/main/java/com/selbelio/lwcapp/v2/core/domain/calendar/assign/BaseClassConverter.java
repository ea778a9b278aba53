package com.selbelio.lwcapp.v2.core.domain.calendar.assign;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies properties between unrelated types by pairing public getters with setters of the same
 * name and exactly matching parameter type.
 */
public class BaseClassConverter {
	protected final static Logger logger = LoggerFactory.getLogger(BaseClassConverter.class);
	protected static final String DESC_NAME = "Base ClassConverter";

	
	
	/**
	 * Methode, um Objekt per Serialisierung zu klonen
	 * @param source Objekt für Quelle
	 * @return Object im angegebenen Quellzieltyp
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public Object deepClone(Object source) throws IOException, ClassNotFoundException {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    ObjectOutputStream oos = new ObjectOutputStream(baos);
	    // Every copied value must be Serializable; otherwise this throws and the whole assign call
	    // fails.
	    oos.writeObject(source);
	    ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
	    ObjectInputStream ois = new ObjectInputStream(bais);
	    return ois.readObject();
	}
	
	/**
	 * Methode, um Objekt im angegebenen Quell/-Zieltyp per Reflectionverarbeitung mit Daten zu fuellen
	 * 
	 * @param source Objekt für Quelle
	 * @param dest Objekt für Ziel
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws ClassNotFoundException
	 * @throws IOException
	 */
	public void assign(Object source, Object dest) 
		throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, IOException {
		Method[] methodsSource = source.getClass().getMethods();
		for(Method method : methodsSource) {
			String propName = null;
			// Only public no-argument methods that return a value count as getters, including
			// getClass, which is skipped because no setter takes a Class.
			if(method.getParameterCount() == 0 && !method.getReturnType().equals(Void.TYPE)) {
				String methodName = method.getName();
				int methodNameLen = methodName.length();
				if(methodName.startsWith("get") && methodNameLen > 3) {
					propName = methodName.substring(3);
				} else if(methodName.startsWith("is") && methodNameLen > 2) {
					propName = methodName.substring(2);
				}
				invokePropName(propName, method, source, dest);
			}
		}
	}
	
	/**
	 * 
	 * @param propName			Name der Property zum Zwecke des Aufrufs der korrespondierende Setzmethode
	 * @param getterMethod		Getterfunktion aus Quellevorlage
	 * @param source			Quelleobjekt zum Lesen der Werte aus der Propertyfunktion
	 * @param dest				Zielobjekt zum sätzen der Werte in der Propertyfunktion
	 * @throws IOException
	 * @throws ClassNotFoundException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void invokePropName(String propName, Method getterMethod, Object source, Object dest) 
			throws IOException, ClassNotFoundException, InvocationTargetException, IllegalAccessException {		
		if(Objects.nonNull(propName)) {
			try {				
				// The setter must take exactly the getter's return type; a subtype or a boxed or
				// unboxed variant is not found.
				Method setter = dest.getClass().getMethod("set" + propName, getterMethod.getReturnType());
				Object propValue = getterMethod.invoke(source);
				// The value is deep-cloned, so source and destination never share mutable state,
				// at the cost of one serialization round trip per property.
				setter.invoke(dest, deepClone(propValue));
			} catch(NoSuchMethodException noSuchMethodException) {
				/* Kein Setter mit dem Property Name dieses Quellobjektes im Zielobjekt */
			}
		}	
	}

	
}
