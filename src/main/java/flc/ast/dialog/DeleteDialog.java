/*
 * Asks the user to confirm a delete: the layout's cancel button only closes the dialog, while its
 * confirm button calls the registered DeleteListener and then closes it. Callers create the
 * dialog, set a listener with setListener and then show it; the listener can be replaced at any
 * time before confirm is tapped.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.mjuk.xgqt.R;

//删除确认对话框
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> {

    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm with no listener set still closes the dialog, and nothing else happens.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onConfirm();
    }
}
