package properties.a181.com.a181.manager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.Entrust;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.MapSearchEntity;
import properties.a181.com.a181.entity.SubscribeConsultPo;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.service.RetrofitHelper;
import properties.a181.com.a181.service.RetrofitService;
import properties.a181.com.a181.view.swiperefresh.Utils.Log;

import rx.Observable;

/**
 * description  数据管理者
 */

public class DataManager {
    /**
     * Default endpoint set. Every call uses it except logout and the captcha, login and
     * registration calls.
     */
    private RetrofitService primaryService;

    /**
     * Second endpoint set. Only logout, sendSmsCaptcha, checkUser, register, login and
     * checkCaptcha use it.
     */
    private RetrofitService secondaryService;

    /**
     * Both services are fetched once from the RetrofitHelper singleton and kept for the lifetime
     * of this instance.
     */
    public DataManager(){
        //主要
        primaryService = RetrofitHelper.getInstance().getService();
        //次要
        secondaryService = RetrofitHelper.getInstance().getSecondService();
    }

    /**
     * Each method returns the service's Observable unchanged. No threading, retry or error mapping
     * is added here, so callers must handle those.
     */
    public Observable<ApiResult> getDementArea() {
        return primaryService.getDementArea();
    }

    /**
     * The id goes along with the parts. An empty array is passed through as it is.
     */
    public Observable<ApiResult> uploadDementImages(MultipartBody.Part[] files, long id) {
        return primaryService.uploadDementImages(files, id);
    }

    public Observable<ApiResult> listNewHouses(BuildingAppCriteria criteria) {
        return primaryService.listNewHouses(criteria);
    }

    public Observable<ApiResult> listHouseIndex(int page, int size, String query) {
        return primaryService.listHouseIndex(page, size, query);
    }

    public Observable<ApiResult> getCouponAlert() {
        return primaryService.getCouponAlert();
    }

    public Observable<ApiResult> showDemands() {
        return primaryService.showDemands();
    }

    public Observable<ApiResult> listNewHouseTypes(long id) {
        return primaryService.listNewHouseTypes(id);
    }

    public Observable<ApiResult> getQuestionDetail(long id) {
        return primaryService.getQuestionDetail(id);
    }

    public Observable<ApiResult> getCommonHouses() {
        return primaryService.getCommonHouses();
    }

    public Observable<ApiResult> getBuildingMap(long id) {
        return primaryService.getBuildingMap(id);
    }

    public Observable<ApiResult> getNewsDetail(long id) {
        return primaryService.getNewsDetail(id);
    }

    public Observable<ApiResult> getIndexShow() {
        return primaryService.getIndexShow();
    }

    public Observable<ApiResult> getNewHousePosition() {
        return primaryService.getNewHousePosition();
    }

    public Observable<ApiResult> getUserDetail() {
        return primaryService.getUserDetail();
    }

    public Observable<ApiResult> listHotSearches() {
        return primaryService.listHotSearches();
    }

    public Observable<ApiResult> getSecondHousePosition() {
        return primaryService.getSecondHousePosition();
    }

    public Observable<ApiResult> getHouseShowNumber() {
        return primaryService.getHouseShowNumber();
    }

    public Observable<ApiResult> getTemporaryToken() {
        return primaryService.getTemporaryToken();
    }

    public Observable<ApiResult> listThemes() {
        return primaryService.listThemes();
    }

    public Observable<ApiResult> showNews() {
        return primaryService.showNews();
    }

    public Observable<ApiResult> listHouseLikes() {
        return primaryService.listHouseLikes();
    }

    /**
     * logout is the only call outside login and registration that is routed to
     * secondaryService.
     */
    public Observable<ApiResult> logout() {
        return secondaryService.logout();
    }

    public Observable<ApiResult> submitEntrust(Entrust entrust) {
        return primaryService.submitEntrust(entrust);
    }

    public Observable<ApiResult> searchNewHouses(BuildingAppCriteria criteria) {
        return primaryService.searchNewHouses(criteria);
    }

    public Observable<ApiResult> addSubscription(long id, String module, String type) {
        return primaryService.addSubscription(id, module, type);
    }

    public Observable<ApiResult> showMoreSecondHouses(BuildingAppCriteria criteria) {
        return primaryService.showMoreSecondHouses(criteria);
    }

    public Observable<ApiResult> getDeveloperDetail(long id) {
        return primaryService.getDeveloperDetail(id);
    }

    public Observable<ApiResult> getInvestmentCityData(long id) {
        return primaryService.getInvestmentCityData(id);
    }

    public Observable<ApiResult> getDeveloperAreas() {
        return primaryService.getDeveloperAreas();
    }

    public Observable<ApiResult> getFootmarkMenu() {
        return primaryService.getFootmarkMenu();
    }

    public Observable<ApiResult> getSecondHouseMap(long agentId) {
        return primaryService.getSecondHouseMap(agentId);
    }

    public Observable<ApiResult> getInvestmentGain() {
        return primaryService.getInvestmentGain();
    }

    public Observable<ApiResult> listQuestionLabels() {
        return primaryService.listQuestionLabels();
    }

    public Observable<ApiResult> cancelSubscription(long id) {
        return primaryService.cancelSubscription(id);
    }

    public Observable<ApiResult> getVersionDetail(String query, int type, String keyword) {
        return primaryService.getVersionDetail(query, type, keyword);
    }

    /**
     * Status 0 selects the id-only call. Any other value, negative ones included, goes to the
     * two-argument call with the status attached.
     */
    public Observable<ApiResult> getNewHouseDetail(long id, int status) {
        if(status == 0) {
            return primaryService.getNewHouseInfo(id);
        }
        return primaryService.getNewHouseDetail(id, status);
    }

    public Observable<ApiResult> listCoupons(int page, int size) {
        return primaryService.listCoupons(page, size);
    }

    public Observable<ApiResult> showSubscription(long id, String module, String type) {
        return primaryService.showSubscription(id, module, type);
    }

    public Observable<ApiResult> listQuestionsByType(int page, int size, String area) {
        return primaryService.listQuestionsByType(page, size, area);
    }

    public Observable<ApiResult> listSecondHouses(BuildingAppCriteria criteria) {
        return primaryService.listSecondHouses(criteria);
    }

    public Observable<ApiResult> getCollectionMenu() {
        return primaryService.getCollectionMenu();
    }

    public Observable<ApiResult> getBuildingVideoDetail(long id) {
        return primaryService.getBuildingVideoDetail(id);
    }

    /**
     * entity must not be null. The eleven fields are passed by position, so their order here must
     * match the service signature exactly.
     */
    public Observable<ApiResult> addDemandDetails(SubscribeConsultPo entity) {
        return primaryService.addDemandDetails(entity.getClient(), entity.getMobile(),
                entity.getAddDemand(), entity.getSourceName(),
                entity.getWechat(), entity.getVisit_time(),
                entity.getUrlType(), entity.getMobileHome(),entity.getUserId(),
                entity.getSourceUrl(),entity.getSourcePlatform());
    }

    public Observable<ApiResult> searchTotal(String phoneNum) {
        return primaryService.searchTotal(phoneNum);
    }

    public Observable<ApiResult> showFootmarks(int page, int size, String status) {
        return primaryService.showFootmarks(page, size, status);
    }

    public Observable<ApiResult> showAddShip() {
        return primaryService.showAddShip();
    }

    public Observable<ApiResult> showAddEntrust() {
        return primaryService.showAddEntrust();
    }

    public Observable<ApiResult> getDemandDetail(long id) {
        return primaryService.getDemandDetail(id);
    }

    public Observable<ApiResult> getMerchantDetail(long id) {
        return primaryService.getMerchantDetail(id);
    }

    public Observable<ApiResult> retrievePassword(String type, String content, String userName, String phone) {
        return primaryService.retrievePassword(type, content, userName, phone);
    }

    public Observable<ApiResult> listNews(int page, int size, String userId,String status) {
        return primaryService.listNews(page, size, userId,status);
    }

    public Observable<ApiResult> answerQuestion(long houseId,String type, String status) {
        return primaryService.answerQuestion(houseId, type, status);
    }

    public Observable<ApiResult> changePassword(String city, String client, String reason, String details) {
        return primaryService.changePassword(city, client, reason, details);
    }

    /**
     * Same split as getNewHouseDetail: 0 uses the id-only call, and any other status is passed
     * along.
     */
    public Observable<ApiResult> getSecondHouseDetail(long id, int status) {
        if(status == 0) {
            return primaryService.getSecondHouseInfo(id);
        }
        return primaryService.getSecondHouseDetail(id, status);
    }

    public Observable<ApiResult> listCollections(int page, int size, String uid) {
        return primaryService.listCollections(page, size, uid);
    }

    /**
     * getPageable() must not be null, or this throws. The map keys are sent as written, so their
     * spelling and case must match what the service expects. A null keyword is stored as a null
     * value.
     */
    public Observable<ApiResult> searchSecondHouseMap(MapSearchEntity entity) {
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",entity.getKeyWord());
        map.put("pageSize",entity.getPageable().getPageSize());
        map.put("pageNumber",entity.getPageable().getPageNumber());
        return primaryService.searchSecondHouseMap(map);
    }

    /**
     * Arguments are reordered: keyword goes first and query second, unlike the order in this
     * method's signature.
     */
    public Observable<ApiResult> search(String query, int page, int size, String keyword) {
        return primaryService.search(keyword, query, page, size);
    }

    public Observable<ApiResult> listDevelopers(int page, int size, String keyword) {
        return primaryService.listDevelopers(page, size, keyword);
    }

    public Observable<ApiResult> uploadEntrustImages(MultipartBody.Part[] files, long id) {
        return primaryService.uploadEntrustImages(files);
    }

    public Observable<ApiResult> addEntrust(EntrustEntity entity) {
        return primaryService.addEntrust(entity);
    }

    /**
     * phoneNum is a long here, so it cannot carry leading zeros or a plus sign.
     */
    public Observable<ApiResult> listMerchants(int page, int size, String communityId, long phoneNum) {
        return primaryService.listMerchants(page, size, communityId, phoneNum);
    }

    public Observable<ApiResult> listSecondHouseMap(MapBuildingListAppCriteria criteria){
        return primaryService.listSecondHouseMap(criteria);
    }

    public Observable<ApiResult> listThreads(int page, int size, int type) {
        return primaryService.listThreads(page,size,type);
    }

    public Observable<ApiResult> listDemands(int page, int size) {
        return primaryService.listDemands(page,size);
    }

    public Observable<ApiResult> disposeDynamicData(int status, String id, boolean remind) {
        return primaryService.disposeDynamicData(status,id,remind);
    }

    public Observable<ApiResult> registerResetPassword(String phone, String imei, String code) {
        return primaryService.registerResetPassword(phone,imei,code);
    }

    public Observable<ApiResult> cancelCollection(long infoId, String resourceType, String type) {
        return primaryService.cancelCollection(infoId,resourceType,type);
    }

    public Observable<ApiResult> listBuildingVideos(int page, int size) {
        return primaryService.listBuildingVideos(page, size);
    }

    /**
     * The criteria array is passed through unchanged. Null or empty arrays are not checked here.
     */
    public Observable<ApiResult> addQuestion(String address, String time, String[] criteria, String keyword) {
        return primaryService.addQuestion(address,time,criteria,keyword);
    }

    public Observable<ApiResult> listQuestions(int page, int size, String[] tags) {
        return primaryService.listQuestions(page,size,tags);
    }

    public Observable<ApiResult> updateUser(User user, String imei) {
        return primaryService.updateUser(user,imei);
    }

    public Observable<ApiResult> uploadUserImage(MultipartBody.Part file, String imei) {
        return primaryService.uploadUserImage(file,imei);
    }

    public Observable<ApiResult> addDemand(FindHousePo entity) {
        return primaryService.addDemand(entity);
    }

    public Observable<ApiResult> addShipDemand(String phone, String imei, String verifyCode, String type, String password) {
        return primaryService.addShipDemand(phone,imei,verifyCode,type,password);
    }

    public Observable<ApiResult> addFeedback(String phoneNum, String imei, String verifyCode, String account) {
        return primaryService.addFeedback(phoneNum,imei,verifyCode,account);
    }

    /**
     * The id is an int, unlike the long ids used elsewhere.
     */
    public Observable<ApiResult> getCouponRule(int id){
        return primaryService.getCouponRule(id);
    }

    /**
     * Takes a boxed Long, unlike its long-typed siblings, so a null id can reach this method.
     */
    public Observable<ApiResult> addCollection(Long id, String resourceType, String type) {
        return primaryService.addCollection(id,resourceType,type);
    }

    public Observable<ApiResult> deleteCollection(long id) {
        return primaryService.deleteCollection(id);
    }

    /**
     * Builds the same three-key map as searchSecondHouseMap but calls a different service
     * method. Keep the two key sets in step.
     */
    public Observable<ApiResult> searchBuildingMap(MapSearchEntity entity) {
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",entity.getKeyWord());
        map.put("pageSize",entity.getPageable().getPageSize());
        map.put("pageNumber",entity.getPageable().getPageNumber());
        Log.log("ss","getkeyword"+map.get("keyWord"));
        return primaryService.searchBuildingMap(map);
    }

    public Observable<ApiResult> listNewHouseMap(MapBuildingListAppCriteria criteria) {
        return primaryService.listNewHouseMap(criteria);
    }

    public Observable<ApiResult> listPersonalHouses(int page, int size, String uid, String area) {
        return primaryService.listPersonalHouses(page,size,uid,area);
    }

    /**
     * Routed to secondaryService together with the other login and registration calls.
     */
    public Observable<ApiResult> sendSmsCaptcha(String phone, String imei, String type) {
        return secondaryService.sendSmsCaptcha(phone,imei,type);
    }

    public Observable<ApiResult> checkUser(String phoneNum) {
        return secondaryService.checkUser(phoneNum);
    }

    /**
     * All seven strings are forwarded by position to register. cade and code are separate
     * arguments and must not be swapped.
     */
    public Observable<ApiResult> register(String phone, String captcha, String password, String cade , String code , String sex,String vCode) {
        return secondaryService.register(phone,captcha,password,cade,code,sex,vCode);
    }

    /**
     * The order phone, password, captcha, imei, type, code must match the parameter order of
     * login.
     */
    public Observable<ApiResult> login(String phone, String password, String captcha, String imei, String type, String code) {
        return secondaryService.login(phone,password,captcha,imei,type,code);
    }

    /**
     * Sends only the phone and the code, through secondaryService.
     */
    public Observable<ApiResult> checkCaptcha(String phone, String code) {
        return secondaryService.checkCaptcha(phone,code);
    }
}
