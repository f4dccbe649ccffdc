package properties.a181.com.a181.view;

import android.view.View;

/**
 * 状态栏
 */
public class StatusBarView extends View {
}
