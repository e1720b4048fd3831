/*
 * Dialog shown after a completed punch-in. It fills its texts from a PunchBean: the total days
 * persisted, the motivation memo, and today's date as yyyy-MM-dd. The close icon dismisses it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.bean.PunchBean;
import flc.ast.databinding.DialogPunchStyleBinding;

import util.DateUtil;

import java.util.Date;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.mjuk.xgqt.R;

//打卡成功对话框
public class PunchDialog extends BaseSmartDialog<DialogPunchStyleBinding> {

    /**
     * Must be set through setPunchBean before the view is initialised, because initView
     * dereferences it without a null check.
     */
    private PunchBean punchBean;

    public PunchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_punch_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.descText.setText(getContext().getString(R.string.persist_in_punch_in_days_name, punchBean.getPunchTotalDays()));
        // The memo label and the content are joined by plain string concatenation, so a null
        // content appends the text "null".
        mDataBinding.memoText.setText(getContext().getString(R.string.memo_text) + punchBean.getMotivateOneselfContent());
        mDataBinding.punchText.setText(getContext().getString(R.string.punch_in_date_name, DateUtil.formatDate(new Date(), "yyyy-MM-dd")));
    }

    public void setPunchBean(PunchBean punchBean) {
        this.punchBean = punchBean;
    }
}
