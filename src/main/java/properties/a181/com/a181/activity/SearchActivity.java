/*
 * Lets the user pick a search category and type a keyword, then hands the choice back to the
 * calling activity and closes. The spinner listener keeps searchCode in step with the selected
 * label. The text watcher flips tvCancel between "确定" and "取消" as the field fills or empties, and
 * onClick reads that label to decide whether to return code and name extras or no data at all.
 * Every exit path uses result code 10, so the caller has to tell the cases apart by the intent
 * extras.
 */
package properties.a181.com.a181.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;

public class SearchActivity extends AppCompatActivity {
    private ArrayAdapter spinnerAdapter;

    @BindView(R.id.sp_search)
    AppCompatSpinner spinner;
    @BindView(R.id.et_search_content)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_search_sample)
    TextView tvSreach;

    /**
     * searchKeyword is filled only on confirm. searchCode stays null until the spinner listener
     * first fires.
     */
    private String searchKeyword;
    private String searchCode;
    /**
     * Parallel to spinnerCodes: index i of the labels maps to index i of the codes, so selecting
     * position 1 stores "secondHandHouse".
     */
    final String[] spinnerLabels = {"新房", "二手", "咨询"};
    final String[] spinnerCodes = {"building", "secondHandHouse", "news"};

    @OnClick({R.id.tv_cancel, R.id.tv_search_sample})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // tvCancel reads "确定" while there is input and "取消" otherwise
                if (tvCancel.getText().toString().equals("确定")) {
                    // Trimmed before the check. Typing three spaces makes the label "确定" because
                    // the length 3 is over 0, but the trimmed keyword is empty, so the toast path
                    // runs.
                    searchKeyword = etSearch.getText().toString().trim();
                    // A result is sent only when StringUtils.isNotEmpty(searchKeyword) holds. Otherwise a
                    // toast is shown and the activity stays open.
                    if (StringUtils.isNotEmpty(searchKeyword)) {
                        Intent intent = new Intent();
                        // The selected category code and the keyword go back to the caller as the
                        // "code" and "name" extras.
                        intent.putExtra("code", searchCode);
                        intent.putExtra("name", searchKeyword);
                        setResult(10, intent);
                        finish();
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }

                } else if (tvCancel.getText().toString().equals("取消")) {
                    // An empty field still returns code 10, but with no intent, so the caller sees
                    // null data.
                    setResult(10, null);
                    finish();
                }
                break;
            // The sample link skips the form and returns a fixed keyword under the "news" code,
            // whatever the spinner shows.
            case R.id.tv_search_sample:
                Intent intent=new Intent();
                intent.putExtra("code","news");
                intent.putExtra("name","示例花园");
                setResult(10, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must follow setContentView, because the generated binding looks up sp_search,
        // et_search_content and the two text views in the inflated layout.
        ButterKnife.bind(this);
        spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.spingarr, android.R.layout.simple_spinner_item);
        ArrayAdapter Adapter = new ArrayAdapter<>(SearchActivity.this, R.layout.item_spinner, spinnerLabels);
        spinner.setAdapter(Adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes spinnerCodes directly, which relies on the spinner's adapter
                // holding exactly spinnerLabels in the same order.
                searchCode = spinnerCodes[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives the label that onClick branches on; clearing the field puts it back to
                // "取消".
                if (s.length() > 0) {
                    tvCancel.setText("确定");
                } else {
                    tvCancel.setText("取消");
                }

            }
        };
        etSearch.addTextChangedListener(textWatcher);
    }

    /**
     * Logs the selected position followed by the view id under tag "ss". The spinner in onCreate
     * uses its own anonymous listener instead.
     */
    class SpinnerXMLSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.e("ss", "" + position + view.getId());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


}
