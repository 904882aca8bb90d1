/*
 * Orders views by ascending priority read from their PriorityLayoutParams, returning 0 on equal
 * priority; a view whose layout params are another type makes the cast throw ClassCastException.
 */
package mobi.garlavel.view;

import android.view.View;

import java.util.Comparator;

class PriorityLinearLayout$1 implements Comparator {
    final PriorityLinearLayout layout;
    
    PriorityLinearLayout$1(PriorityLinearLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public int compare(Object object, Object object1) {
        return comparePriority((View)object, (View)object1);
    }

    public int comparePriority(View left, View right) {
        PriorityLayoutParams leftlp = (PriorityLayoutParams) left.getLayoutParams();
        PriorityLayoutParams rightlp = (PriorityLayoutParams) right.getLayoutParams();
        if (leftlp.priority == rightlp.priority)
            return 0;
        return leftlp.priority < rightlp.priority ? -1 : 1;
    }
}
