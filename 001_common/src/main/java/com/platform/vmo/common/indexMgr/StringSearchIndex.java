package com.platform.vmo.common.indexMgr;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Maps every lower-cased suffix of each added string to the set of strings containing it, so a
 * substring query becomes a prefix lookup over the sorted suffix keys.
 */
public class StringSearchIndex {
	private final TreeMap<String, Set<String>> index = new TreeMap<String, Set<String>>();
	private int numStrings = 0;
	
	public synchronized int getNumSuffixes() {
		return index.keySet().size();
	}
	
	public synchronized int getNumIndexedString() {
		return numStrings;
	}
	
	/**
	 * Gives one suffix per start position, so "Ab" yields "ab" and "b", and an empty string yields
	 * none.
	 */
	private List<String> getAllSuffixes(String s) {
		List<String> suffixes = new ArrayList<String>();
		for (int i = 0; i < s.length(); i++) {
			suffixes.add(s.substring(i).toLowerCase());
		}
		
		return suffixes;
	}

    public synchronized void add(String s) {
		List<String> suffixes = getAllSuffixes(s);
		boolean added = false;
		for (String suffix : suffixes) {
			Set<String> suffixSet = index.get(suffix);
			if (suffixSet == null) {
				suffixSet = new HashSet<String>();
				index.put(suffix, suffixSet);
			}
			added |= suffixSet.add(s);
		}
		
		// Counted only when s was not indexed yet.
		if (added) numStrings++;
	}
    
    public synchronized void remove(String s) {
    	List<String> suffixes = getAllSuffixes(s);
    	boolean removed = false;
    	for (String suffix : suffixes) {
    		Set<String> suffixSet = index.get(suffix);
    		if (suffixSet == null) continue;
    		removed |= suffixSet.remove(s);
    		// Dropping emptied sets keeps getNumSuffixes equal to the number of distinct suffixes
    		// still in use.
    		if (suffixSet.isEmpty()) {
    			index.remove(suffix);
    		}
    	}
    	
    	if (removed) numStrings--;
    }
    
    /**
     * Keys are lower-cased but str is compared as given, so only a lower-case str can match.
     */
    public synchronized List<String> searchSubstring(String str) {
    	Set<String> matches = new HashSet<String>();
    	int numCompares = 0;
    	
    	// bisect to find approximate position of str
    	String[] keys = index.keySet().toArray(new String[0]);
    	int high = keys.length - 1;
    	int low = 0;
    	int mid = low + (int)Math.floor((high - low)/2);
    	int charIdx = 1;
    	// Compares the first charIdx characters of str with the same-length prefix of the middle
    	// key; on a match the prefix grows by one character instead of the range narrowing.
    	while (low < high && charIdx <= str.length()) {
    		mid = low + (int)Math.floor((high - low)/2);
    		String curStr = charIdx < keys[mid].length() ? 
    				keys[mid].substring(0, charIdx) : keys[mid];
    		String curSubStr = str.substring(0, charIdx);
    		
    		int cmp = curSubStr.compareTo(curStr);
    		numCompares++;
    		if (cmp < 0) {
    			high = mid;
    		}
    		else if (cmp > 0) {
    			low = mid + 1;
    		}
    		else {
    			charIdx++;
    		}
    	}
    	
    	if (low > high) {
    		// nothing found
    		return new ArrayList<String>();
    	}
    	
    	// low here can be the start of the matching set
    	// move the mid index down until we reach a non-matching substring
    	for (int i = mid-1; i >= low; i--) {
    		numCompares++;
    		if (! keys[i].startsWith(str)) {
    			low = i+1;
    			break;
    		}
    	}
    	// high here can be the end of the matching set
    	// move the mid index up until we reach a non-matching substring
    	for (int i = mid+1; i <= high; i++) {
    		numCompares++;
    		if (! keys[i].startsWith(str)) {
    			high = i-1;
    			break;
    		}
    	}

    	// scan low to high to find matches
    	for (int i = low; i <= high; i++) {
    		numCompares++;
    		if (keys[i].startsWith(str)) {
    			matches.addAll(index.get(keys[i]));
    		}
    	}
    	
    	return new ArrayList<String>(matches);
    }
    
    /**
     * Re-indexes only when the name changed or either side is null: a null oldName is a plain add,
     * and a null newName is a plain remove.
     */
    public void handleStrUpdated(String oldName, String newName) {
    	if (oldName == null || newName == null || !oldName.equals(newName)) {
	    	if (oldName != null) {
	    		remove(oldName);
	    	}
	    	if (newName != null) {
	    		add(newName);
	    	}
    	}
    }
}
