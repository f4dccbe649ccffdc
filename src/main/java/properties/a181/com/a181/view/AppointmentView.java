/*
 * A LinearLayout header whose child views (title, back icon, node and commit buttons) are bound
 * after inflation and share one click handler. Back and commit clicks go to an optional listener,
 * while the node button posts a runnable to the view's Handler.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import properties.a181.com.a181.R;

public class AppointmentView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_get_node)
    TextView tvNode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    OnCancelListener cancelListener;

    /**
     * One method serves all three ids and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back,R.id.tv_get_node,R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The listener is optional, so these clicks do nothing until one is set.
                if (cancelListener != null) {
                    cancelListener.onBack();
                }
                break;
            case R.id.tv_get_node:
                Log.e("ss","tv_node点击到了");
                // The runnable runs later on the handler's looper, not inline, and each click
                // queues another run.
                handler.post(countdownRunnable);
                break;
            case R.id.tv_commit:
                Log.e("ss","tv_node点击到了");
                if (cancelListener != null) {
                    cancelListener.onCommit();
                }
                break;
        }

    }


    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnCancelListener {
        void onBack();

        void onCommit();
    }

    protected AppointmentView() {
        super(null);
    }

    public AppointmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The screen lays out the views inside this one, so they are bound once they are inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * tvTitle is only set once onFinishInflate has bound the views, so calling this earlier fails.
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    int countdown;
    /**
     * A no-argument Handler uses the looper of the thread that builds the view.
     */
    Handler handler = new Handler();
    Runnable countdownRunnable = new CountdownRunnable(this);


}
