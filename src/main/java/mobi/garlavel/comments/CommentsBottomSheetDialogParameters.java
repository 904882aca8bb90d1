/*
 * Bundles a comment with five permission flags so they can travel through a Parcel, for example in
 * a dialog's arguments; the write side and the read side must keep the same field order.
 */
package mobi.garlavel.comments;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.garlavel.rest.content.Comment;

public class CommentsBottomSheetDialogParameters implements Parcelable {

	public Comment comment;
	public boolean canReply;
	public boolean canEdit;
	public boolean canDelete;
	public boolean canReport;
	public boolean canBlockUser;

	public CommentsBottomSheetDialogParameters(Comment comment, boolean canReply, boolean canEdit, boolean canDelete, boolean canReport, boolean canBlockUser) {
		this.comment = comment;
		this.canReply = canReply;
		this.canEdit = canEdit;
		this.canDelete = canDelete;
		this.canReport = canReport;
		this.canBlockUser = canBlockUser;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: the comment first, then the five flags as
	 * ints, where only 1 counts as true.
	 */
	protected CommentsBottomSheetDialogParameters(Parcel in) {
		comment = in.readParcelable(Comment.class.getClassLoader());
		canReply = in.readInt() == 1;
		canEdit = in.readInt() == 1;
		canDelete = in.readInt() == 1;
		canReport = in.readInt() == 1;
		canBlockUser = in.readInt() == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(comment, flags);
		// Booleans go out as 1 or 0 ints to match the == 1 checks in the Parcel constructor;
		// reordering any of these five lines would give each flag another flag's value on read.
		dest.writeInt(canReply == true ? 1 : 0);
		dest.writeInt(canEdit == true ? 1 : 0);
		dest.writeInt(canDelete == true ? 1 : 0);
		dest.writeInt(canReport == true ? 1 : 0);
		dest.writeInt(canBlockUser == true ? 1 : 0);
	}

	public static final Parcelable.Creator<CommentsBottomSheetDialogParameters> CREATOR = new Parcelable.Creator<CommentsBottomSheetDialogParameters>() {
		@Override
		public CommentsBottomSheetDialogParameters createFromParcel(Parcel in) {
			return new CommentsBottomSheetDialogParameters(in);
		}

		@Override
		public CommentsBottomSheetDialogParameters[] newArray(int size) {
			return new CommentsBottomSheetDialogParameters[size];
		}
	};
}
