package properties.a181.com.a181.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import properties.a181.com.a181.R;

public class HouseZoneActivity extends AppCompatActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_zone);
        // This has to follow setContentView, because the bind step looks views up in the inflated
        // layout.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initData() {

    }

    private void initViews() {

    }
}
