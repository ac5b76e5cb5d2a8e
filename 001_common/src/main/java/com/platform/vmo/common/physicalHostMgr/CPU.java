/*
 * Serializable CPU description: a name plus a vector of name-value attributes, with a text form
 * that joins them and a name-and-attribute comparison.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

import java.io.Serializable;
import java.util.Vector;

/**
 * The CPU object
 * 
 */
public class CPU implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String name;
    private Vector<NameValuePair> attrs = new Vector<NameValuePair>();
    
    public Vector<NameValuePair> getAttrs() {
        return attrs;
    }
    public void setAttrs(Vector<NameValuePair> attrs) {
        this.attrs = attrs;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    @Override
    public String toString() {
        // The name comes first with no separator, then each attribute followed by a newline; for
        // example, cpu0 with two attributes gives cpu0, attr1, newline, attr2, newline.
        String s = "";
        s += name;
        for (NameValuePair a : this.attrs) {
            s += a.toString() + "\n";
        }
        return s;
    }
    
    /**
     * This overloads rather than overrides Object.equals, so it runs only when the argument's
     * static type is CPU, and this name must be non-null. Each own attribute must match the first
     * same-named attribute of that, while attributes only that has are ignored.
     */
    public boolean equals(CPU that) {
        if (!this.name.equals(that.name)) {
            return false;
        }
        for (NameValuePair a : this.attrs) {
            NameValuePair oA = null;
            for (NameValuePair a2 : that.attrs) {
                if (a.getName().equals(a2.getName())) {
                    oA = a2;
                    break;
                }
            }
            if (oA == null) {
                return false;
            }
            if (!oA.equals(a)) {
                return false;
            }
        }
        return true;
    }
}
