/*
 * A RelativeLayout subclass whose only constructor is protected and passes a null context to the
 * superclass.
 */
package properties.a181.com.a181.view;

import android.widget.RelativeLayout;

public class EntrustSelectView extends RelativeLayout {
    protected EntrustSelectView() {
        super(null);
    }

}
