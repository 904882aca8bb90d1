/*
 * Holds one row of a RecyclerView region list. ButterKnife binds the icon and text views at
 * construction, callers store the row's RegionUIEntity through the setter, and a tap on the row
 * forwards that entity's country to the shared listener proxy.
 */
package mobi.garlavel.international.chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mobi.garlavel.R;

public class RegionChooserItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.regionChooserItemIcon)
    protected ImageView regionChooserItemIcon;

    @BindView(R.id.regionChooserItemText)
    protected TextView regionChooserItemText;

    private RegionChooserListenerProxy listenerProxy;
    private RegionUIEntity regionUIEntity;

    public RegionChooserItemHolder(View itemView, RegionChooserListenerProxy listenerProxy) {
        super(itemView);
        this.listenerProxy = listenerProxy;
        ButterKnife.bind(this, itemView);
    }

    public RegionUIEntity getRegionUIEntity() {
        return regionUIEntity;
    }

    public void setRegionUIEntity(RegionUIEntity regionUIEntity) {
        this.regionUIEntity = regionUIEntity;
    }

    @OnClick(R.id.regionChooserItem)
    protected void onClick() {
        // The entity is read at click time, so setRegionUIEntity must have run for this row first;
        // a recycled holder reports whichever entity was set last.
        listenerProxy.onCountryClicked(regionUIEntity.getCountry());
    }
}
