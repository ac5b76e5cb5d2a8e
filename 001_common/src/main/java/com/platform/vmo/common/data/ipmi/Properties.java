/*
 * Wraps an array of Property objects copied from a map's values in the map's key iteration order,
 * and joins their string forms.
 */
package com.platform.vmo.common.data.ipmi;

import java.util.Map;

/**
 * <p>
 * This class is a wrapper for the {@link Property} objects.
 * </p>
 * 
 *
 */
public class Properties {

    Property[] properties = null;

    public Properties(){
    }
    public Properties(Map<String, Property> props) {

        int count = props.size();
        // Keys are dropped, and only the values are kept, one slot per entry.
        properties = new Property[count];
        int i = 0;
        for (String key : props.keySet()) {
            Property p = props.get(key);
            properties[i] = p;
            i++;
        }
    }

    public Property[] getProperties() {
        return properties;
    }

    public void setProperties(Property[] properties) {
        this.properties = properties;
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < properties.length; i++) {
            Property p = properties[i];
            // Entries are appended with no separator between them.
            sb.append(p.toString());
        }
        return sb.toString();
    }
    
}
