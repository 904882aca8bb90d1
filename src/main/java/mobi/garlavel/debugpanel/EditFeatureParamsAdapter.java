/*
 * RecyclerView adapter that shows ParamItem keys as labels and their values in editable fields,
 * writing each edit straight back into the list it was given. Each holder owns one
 * ParamTextWatcher, attached once at creation; binding a row points that watcher at the row's
 * position, so recycled holders keep writing to the right item.
 */
package mobi.garlavel.debugpanel;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mobi.garlavel.R;

public class EditFeatureParamsAdapter extends RecyclerView.Adapter {

	/**
	 * The caller's list itself, not a copy, so edits land in it.
	 */
	private List<ParamItem> paramItems;
	private LayoutInflater inflater;

	public EditFeatureParamsAdapter(Context context, List<ParamItem> paramItems) {
		this.paramItems = paramItems;
		this.inflater = LayoutInflater.from(context);
	}

	public static class FeatureParamItemHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.paramName)
		protected TextView paramNameTextView;
		@BindView(R.id.paramValue)
		protected EditText paramValueEditText;

		private ParamTextWatcher listener;

		public FeatureParamItemHolder(View itemView, ParamTextWatcher listener) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			this.listener = listener;
			// Added once per holder; rebinding moves this watcher to the new row rather than
			// adding another.
			this.paramValueEditText.addTextChangedListener(listener);
		}

	}

	public FeatureParamItemHolder createItemHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.dp_edit_feature_param_item, parent, false);

		return new FeatureParamItemHolder(v, new ParamTextWatcher());
	}

	public void bindItemHolder(FeatureParamItemHolder holder, int position) {
		// The watcher moves to this row first: setText below reaches it, which would otherwise write
		// this row's value into the row it watched before.
		holder.listener.setPosition(holder.getAdapterPosition());
		// The key with a trailing colon, e.g. key "delay" shows as "delay:".
		holder.paramNameTextView.setText(paramItems.get(position).getKey() + ":");
		// This reaches onTextChanged, which stores the text back into the same item, so a null
		// value comes back as an empty string.
		holder.paramValueEditText.setText(paramItems.get(position).getValue());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItemHolder((FeatureParamItemHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return paramItems.size();
	}

	private class ParamTextWatcher implements TextWatcher {

		/**
		 * Zero until the first bind sets it.
		 */
		private int position;

		public void setPosition(int position) {
			this.position = position;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Stores the full current text on every change; beforeTextChanged and afterTextChanged
			// do nothing.
			paramItems.get(position).setValue(s.toString());
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	}

}
