/*
 * Shows a NewsFragment inside root_rlt on a screen with a white status bar. onCreate looks for a
 * fragment already held by the FragmentManager under the activity's simple class name and adds a
 * new one only when none is found, so a recreated activity reuses its restored fragment. onDestroy
 * removes the fragment and then posts an ImEventBus.Reset event on the default EventBus.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

import properties.a181.com.a181.R;
import properties.a181.com.a181.fragment.NewsFragment;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;

public class ImListActivity extends AppCompatActivity {

    /**
     * The context argument is not used; ActivityUtils launches the screen with the top-in enter
     * and bottom-out exit animations.
     */
    public static void start(Context context) {
        ActivityUtils.startActivity(ImListActivity.class, R.anim.anims_top_in, R.anim.anims_bottom_out);
    }

    @BindView(R.id.root_rlt)
    RelativeLayout rootRlt;
    private NewsFragment newsFragment;

    /**
     * The tag given here is the same one onCreate searches for, so the two must stay equal or a
     * restored fragment would be stacked under a second copy. The argument topMargin=false is
     * handed to the fragment before it is added.
     */
    private void addNewsFragment() {
        FragmentTransaction ft = super.getSupportFragmentManager().beginTransaction();
        newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("topMargin", false);
        newsFragment.setArguments(bundle);
        ft.add(R.id.root_rlt, newsFragment, ImListActivity.class.getSimpleName());
        ft.commit();
    }

    /**
     * Any exception from building or committing the transaction is printed and ignored; in that
     * case newsFragment keeps its reference because the null assignment is skipped.
     */
    private void removeNewsFragment() {
        try {
            FragmentTransaction ft = super.getSupportFragmentManager().beginTransaction();
            ft.remove(newsFragment);
            ft.commit();
            newsFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        ButterKnife.bind(this);
        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);

        // After a configuration change the FragmentManager restores the fragment by itself, so
        // adding one without this lookup would put two fragments in root_rlt.
        newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag(ImListActivity.class.getSimpleName());
        if (newsFragment == null) {
            addNewsFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment is removed before the Reset event is posted, so subscribers see the event
        // after the removal has been requested.
        removeNewsFragment();
        EventBus.getDefault().post(new ImEventBus.Reset());
    }
}
