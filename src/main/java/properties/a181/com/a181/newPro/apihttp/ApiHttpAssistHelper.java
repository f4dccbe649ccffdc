package properties.a181.com.a181.newPro.apihttp;

import com.lornevex.httpprotocol.ApiEnvironmentConfig;

public class ApiHttpAssistHelper {

    //流量分析统计
    public static void changeDataAnalysisAmount(int type, int dataId, String dateType) {
        // The outcome of this request is only logged. The caller gets nothing back.
        String baseUrl = ApiEnvironmentConfig.getBaseUrl();
        baseUrl = type == 0 ? baseUrl + "" : baseUrl;
        ApiHttpHelper.getInstance().changeDataAnalysisAmount(baseUrl, dataId, dateType);
    }
}
