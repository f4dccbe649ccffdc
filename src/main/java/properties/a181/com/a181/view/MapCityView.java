/*
 * Map marker view that shows a city name and its project count. Its two TextViews are bound by
 * ButterKnife after v_map_city is inflated into the view.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import properties.a181.com.a181.R;

public class MapCityView extends RelativeLayout {
    private View rootView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    public MapCityView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        rootView= LayoutInflater.from(context).inflate(R.layout.v_map_city, this, true);
        ButterKnife.bind(this,rootView);
    }

    public void setCityInfo(String city,String number){
        tvCity.setText(city);
        // The count gets 个项目 appended without being parsed; for example, "12" becomes "12个项目".
        tvNumber.setText(number+"个项目");
    }
}
