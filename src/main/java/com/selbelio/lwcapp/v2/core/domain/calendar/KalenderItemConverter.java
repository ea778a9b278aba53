package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Shared priority mapping and a lazily created Jackson mapper for the Termin and Frist converters.
 */
public class KalenderItemConverter extends KatClassConverter{
	
	/**
	 * wandelt eine neue Priorität in die Legacy-Priorität um
	 * @param i - Priorität: 0 = gering, 1 = normal, 2 = wichtig
	 * @return - Legacy-Priorität, -1 bei unbekanntem Wert
	 */
	public int getLegacyPriority(int i) {
		// The new values 0/1/2 map to legacy 3/5/2, e.g. normal (1) becomes 5. getPriority is the
		// exact inverse, so a round trip keeps valid values.
		switch (i) {
		case 0:
			return 3;
		case 1:
			return 5;
		case 2:		
			return 2;
		// Any other value, including -1, gives -1. A -1 passed back through getPriority also stays
		// -1.
		default:
			return -1;
		}
	}
	
	/**
	 * wandelt eine Legacy-Priorität in die neue Priorität um
	 * @param i - Legacy-Priorität
	 * @return - Priorität: 0 = gering, 1 = normal, 2 = wichtig, -1 bei unbekanntem Wert
	 */
	public int getPriority(int i) {
		switch (i) {
		case 3:
			return 0;
		case 5:
			return 1;
		case 2:		
			return 2;
		default:
			return -1;
		}
	}

    /**
     * Der ObjectMapper, wird bei Bedarf erzeugt.
     */
    private ObjectMapper mapper;

    /**
     * @return Der ObjectMapper; ignoriert unbekannte Properties beim Deserialisieren.
     */
    public ObjectMapper getMapper() {
        // The check is not synchronized, so two threads can each create their own mapper on first
        // access.
        if (mapper == null)
        {
        	mapper = new ObjectMapper();
        	mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
        return mapper;
    }

    /**
     * @param mapper Der zu verwendende ObjectMapper.
     */
    public void setMapper(final ObjectMapper mapper) {
        this.mapper = mapper;
    }
    		
	
}
