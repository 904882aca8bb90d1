/*
 * Fills the fragment's three resource-bound fields (empty text, column count, title) from the
 * source view's resources, after the base binding has bound the inherited ones.
 */
package mobi.garlavel.mysmiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.fragment.GridFeedFragment_ViewBinding;

public class MySmilesGridFragment_ViewBinding extends GridFeedFragment_ViewBinding {
    public MySmilesGridFragment_ViewBinding(MySmilesGridFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mySmilesEmptyString = res.getString(R.string.my_smiles_empty);
        target.mColumnCount = res.getInteger(R.integer.grid_columns);
        target.mTitle = res.getString(R.string.feed_my_smiles_title);
    }
}
