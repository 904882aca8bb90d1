/*
 * Extends the AlertDialog builder so that button and list clicks run through handlers it installs
 * itself, and a click can leave the dialog open. Each setter that takes a click listener stores it
 * in a field and passes null to the base builder. create() then adds a show listener that puts
 * view click handlers on the buttons and the list. Those handlers call the stored listener and
 * dismiss only while autoDismiss is true. The fields are read when a dialog is shown and when it
 * is clicked, not copied at create(), so every dialog built by one builder sees later changes.
 */
package mobi.garlavel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    /**
     * All list and single-choice setters write this field, so the last one called decides which
     * listener handles row clicks.
     */
    private DialogInterface.OnClickListener itemListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    /**
     * Defaults to true, which makes a handled click close the dialog as usual; false keeps it open
     * after the listener runs.
     */
    private boolean autoDismiss = true;

    public AlertBuilder(Context context) {
        super(context);
    }

    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        final AlertDialog alertDialog = super.create();
        // The button and list views only exist once the dialog has been shown, so they are wired
        // in onShow rather than right after super.create().
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // A button set with a null listener keeps the base click behaviour, which
                // dismisses the dialog whatever autoDismiss says.
                if (positiveListener != null) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View w) {
                            // The listener runs before any dismiss, so it can still read the
                            // dialog's views while they are on screen.
                            positiveListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
                            if (autoDismiss) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                }
                if (neutralListener != null) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View w) {
                            neutralListener.onClick(dialogInterface, DialogInterface.BUTTON_NEUTRAL);
                            if (autoDismiss) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                }
                if (negativeListener != null) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View w) {
                            negativeListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
                            if (autoDismiss) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                }
                // The row position is passed as the which argument, so tapping the third row sends
                // 2. With the default autoDismiss, a single-choice pick closes the dialog at once.
                if (itemListener != null) {
                    alertDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            itemListener.onClick(dialogInterface, i);
                            if (autoDismiss) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        return alertDialog;
    }

    @Override
    public AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        // The base builder gets no listener, so the stored one is reached only through the handler
        // that create() installs.
        itemListener = listener;
        return super.setAdapter(adapter, null);
    }

    @Override
    public AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setItems(itemsId, null);
    }

    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setItems(items, null);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeListener = listener;
        // Same pattern as the list setters: the listener is kept here and the base button gets
        // null.
        return super.setNegativeButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeListener = listener;
        return super.setNegativeButton(text, null);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        neutralListener = listener;
        return super.setNeutralButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        neutralListener = listener;
        return super.setNeutralButton(text, null);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        return super.setPositiveButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        return super.setPositiveButton(text, null);
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn,
                                        DialogInterface.OnClickListener listener) {
        // Unlike the stock single-choice list, a pick here dismisses the dialog unless
        // setAutoDismiss(false) was called.
        itemListener = listener;
        return super.setSingleChoiceItems(cursor, checkedItem, labelColumn, null);
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                        DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(items, checkedItem, null);
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
                                        DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(adapter, checkedItem, null);
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(int itemsId, int checkedItem,
                                        DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(itemsId, checkedItem, null);
    }

    /**
     * The handlers read this value at click time, so a change also affects dialogs already created
     * from this builder.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
