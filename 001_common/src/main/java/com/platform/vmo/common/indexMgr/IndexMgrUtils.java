package com.platform.vmo.common.indexMgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static utility class for IndexMgr.
 *
 */
public class IndexMgrUtils {
    /**
     * -1 means open-ended. With desc, the caller's list is reversed in place before slicing and
     * stays reversed, so ranges count from the end: [a,b,c,d] with 0..1 gives [d,c].
     */
    public static <T> List<T> getListRange(List<T> list, boolean desc,
                                           int startIndex, int endIndex) {
        // An endIndex of -1 is open-ended, so it never lies before startIndex.
        if ((endIndex != -1 && startIndex > endIndex) || startIndex >= list.size()) {
            return Collections.emptyList();
        }

        if (startIndex == -1) {
            startIndex = 0;
        }

        if (endIndex == -1 || endIndex >= list.size()) {
            endIndex = list.size() - 1;
        }

        if (desc) {
            Collections.reverse(list);
        }

        // copy the sublist so the result does not keep a reference to the
        // list it is derived from
        list = new ArrayList<T>(list.subList(startIndex, endIndex + 1));

        return list;
    }
}
