package com.zalroren.livescorball.footballddscnd.util;

import android.util.SparseArray;
import android.view.View;

public class ViewHoldernew {

    /**
     * Returns the child of view with the given id. Each child is looked up once and kept in a
     * SparseArray held as the view's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
