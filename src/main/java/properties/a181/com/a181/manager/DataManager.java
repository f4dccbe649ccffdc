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
     * Default endpoint set. Every call uses it except loadServiceConfig and the captcha, login and
     * registration calls.
     */
    private RetrofitService primaryService;

    /**
     * Second endpoint set. Only loadServiceConfig, checkPhoneRegistered, loadAgentByPhone,
     * registerUser, loginByPassword and loginByPhone use it.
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
    public Observable<ApiResult> loadDashboard() {
        return primaryService.getDementArea();
    }

    /**
     * The id goes along with the parts. An empty array is passed through as it is.
     */
    public Observable<ApiResult> uploadFiles(MultipartBody.Part[] files, long id) {
        return primaryService.uploadDementImages(files, id);
    }

    public Observable<ApiResult> searchBuildings(BuildingAppCriteria criteria) {
        return primaryService.listNewHouses(criteria);
    }

    public Observable<ApiResult> queryPagedList(int page, int size, String query) {
        return primaryService.listHouseIndex(page, size, query);
    }

    public Observable<ApiResult> loadCategories() {
        return primaryService.getCouponAlert();
    }

    public Observable<ApiResult> loadBanners() {
        return primaryService.showDemands();
    }

    public Observable<ApiResult> getBuildingDetail(long id) {
        return primaryService.listNewHouseTypes(id);
    }

    public Observable<ApiResult> getBuildingStatus(long id) {
        return primaryService.getQuestionDetail(id);
    }

    public Observable<ApiResult> loadRecommendations() {
        return primaryService.getCommonHouses();
    }

    public Observable<ApiResult> getAgentDetail(long id) {
        return primaryService.getBuildingMap(id);
    }

    public Observable<ApiResult> getEntrustDetail(long id) {
        return primaryService.getNewsDetail(id);
    }

    public Observable<ApiResult> loadRegions() {
        return primaryService.getIndexShow();
    }

    public Observable<ApiResult> loadFilterOptions() {
        return primaryService.getNewHousePosition();
    }

    public Observable<ApiResult> loadNotices() {
        return primaryService.getUserDetail();
    }

    public Observable<ApiResult> loadHotKeywords() {
        return primaryService.listHotSearches();
    }

    public Observable<ApiResult> loadMyHouses() {
        return primaryService.getSecondHousePosition();
    }

    public Observable<ApiResult> loadCityList() {
        return primaryService.getHouseShowNumber();
    }

    public Observable<ApiResult> loadSubwayLines() {
        return primaryService.getTemporaryToken();
    }

    public Observable<ApiResult> loadHousePrices() {
        return primaryService.listThemes();
    }

    public Observable<ApiResult> loadAgentList() {
        return primaryService.showNews();
    }

    public Observable<ApiResult> loadAppConfig() {
        return primaryService.listHouseLikes();
    }

    /**
     * loadServiceConfig is the only call outside login and registration that is routed to
     * secondaryService.
     */
    public Observable<ApiResult> loadServiceConfig() {
        return secondaryService.logout();
    }

    public Observable<ApiResult> submitEntrust(Entrust entrust) {
        return primaryService.submitEntrust(entrust);
    }

    public Observable<ApiResult> filterBuildings(BuildingAppCriteria criteria) {
        return primaryService.searchNewHouses(criteria);
    }

    public Observable<ApiResult> updateEntrustStatus(long id, String field1, String field2) {
        return primaryService.addSubscription(id, field1, field2);
    }

    public Observable<ApiResult> countBuildings(BuildingAppCriteria criteria) {
        return primaryService.showMoreSecondHouses(criteria);
    }

    public Observable<ApiResult> deleteEntrust(long id) {
        return primaryService.getDeveloperDetail(id);
    }

    public Observable<ApiResult> cancelSubscribe(long id) {
        return primaryService.getInvestmentCityData(id);
    }

    public Observable<ApiResult> loadFavorites() {
        return primaryService.getDeveloperAreas();
    }

    public Observable<ApiResult> loadMessages() {
        return primaryService.getFootmarkMenu();
    }

    public Observable<ApiResult> getAgentHouses(long agentId) {
        return primaryService.getSecondHouseMap(agentId);
    }

    public Observable<ApiResult> loadUserInfo() {
        return primaryService.getInvestmentGain();
    }

    public Observable<ApiResult> loadAgentProfile() {
        return primaryService.listQuestionLabels();
    }

    public Observable<ApiResult> markNoticeRead(long id) {
        return primaryService.cancelSubscription(id);
    }

    public Observable<ApiResult> searchByKeyword(String query, int type, String keyword) {
        return primaryService.getVersionDetail(query, type, keyword);
    }

    /**
     * Status 0 selects the id-only call. Any other value, negative ones included, goes to the
     * two-argument call with the status attached.
     */
    public Observable<ApiResult> loadHousesByStatus(long id, int status) {
        if(status == 0) {
            return primaryService.getNewHouseInfo(id);
        }
        return primaryService.getNewHouseDetail(id, status);
    }

    public Observable<ApiResult> loadPage(int page, int size) {
        return primaryService.listCoupons(page, size);
    }

    public Observable<ApiResult> updateProfile(long id, String field1, String field2) {
        return primaryService.showSubscription(id, field1, field2);
    }

    public Observable<ApiResult> queryByArea(int page, int size, String area) {
        return primaryService.listQuestionsByType(page, size, area);
    }

    public Observable<ApiResult> searchMapBuildings(BuildingAppCriteria criteria) {
        return primaryService.listSecondHouses(criteria);
    }

    public Observable<ApiResult> loadBrokerRanking() {
        return primaryService.getCollectionMenu();
    }

    public Observable<ApiResult> getCommunityDetail(long id) {
        return primaryService.getBuildingVideoDetail(id);
    }

    /**
     * entity must not be null. The eleven fields are passed by position, so their order here must
     * match the service signature exactly.
     */
    public Observable<ApiResult> submitConsult(SubscribeConsultPo entity) {
        return primaryService.addDemandDetails(entity.getClient(), entity.getMobile(),
                entity.getAddDemand(), entity.getSourceName(),
                entity.getWechat(), entity.getVisit_time(),
                entity.getUrlType(), entity.getMobileHome(),entity.getUserId(),
                entity.getSourceUrl(),entity.getSourcePlatform());
    }

    public Observable<ApiResult> requestSmsCode(String phoneNum) {
        return primaryService.searchTotal(phoneNum);
    }

    public Observable<ApiResult> queryEntrustList(int page, int size, String status) {
        return primaryService.showFootmarks(page, size, status);
    }

    public Observable<ApiResult> loadRecentViews() {
        return primaryService.showAddShip();
    }

    public Observable<ApiResult> loadSettings() {
        return primaryService.showAddEntrust();
    }

    public Observable<ApiResult> getHouseComments(long id) {
        return primaryService.getDemandDetail(id);
    }

    public Observable<ApiResult> getHouseDetail(long id) {
        return primaryService.getMerchantDetail(id);
    }

    public Observable<ApiResult> submitFeedback(String type, String content, String userName, String phone) {
        return primaryService.retrievePassword(type, content, userName, phone);
    }

    public Observable<ApiResult> queryRentalList(int page, int size, String userId,String status) {
        return primaryService.listNews(page, size, userId,status);
    }

    public Observable<ApiResult> updateHouseInfo(long houseId,String type, String status) {
        return primaryService.answerQuestion(houseId, type, status);
    }

    public Observable<ApiResult> submitComplaint(String city, String client, String reason, String details) {
        return primaryService.changePassword(city, client, reason, details);
    }

    /**
     * Same split as loadHousesByStatus: 0 uses the id-only call, and any other status is passed
     * along.
     */
    public Observable<ApiResult> toggleFavorite(long id, int status) {
        if(status == 0) {
            return primaryService.getSecondHouseInfo(id);
        }
        return primaryService.getSecondHouseDetail(id, status);
    }

    public Observable<ApiResult> loadSubscribeList(int page, int size, String uid) {
        return primaryService.listCollections(page, size, uid);
    }

    /**
     * getPageable() must not be null, or this throws. The map keys are sent as written, so their
     * spelling and case must match what the service expects. A null keyword is stored as a null
     * value.
     */
    public Observable<ApiResult> searchMapBuildingsByEntity(MapSearchEntity entity) {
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
    public Observable<ApiResult> searchBuildingsNearby(String query, int page, int size, String keyword) {
        return primaryService.search(keyword, query, page, size);
    }

    public Observable<ApiResult> loadHouseList(int page, int size, String keyword) {
        return primaryService.listDevelopers(page, size, keyword);
    }

    public Observable<ApiResult> uploadImages(MultipartBody.Part[] files, long id) {
        return primaryService.uploadEntrustImages(files);
    }

    public Observable<ApiResult> submitEntrustEntity(EntrustEntity entity) {
        return primaryService.addEntrust(entity);
    }

    /**
     * phoneNum is a long here, so it cannot carry leading zeros or a plus sign.
     */
    public Observable<ApiResult> loadListByCommunity(int page, int size, String communityId, long phoneNum) {
        return primaryService.listMerchants(page, size, communityId, phoneNum);
    }

    public Observable<ApiResult> queryMapBuildingList(MapBuildingListAppCriteria criteria){
        return primaryService.listSecondHouseMap(criteria);
    }

    public Observable<ApiResult> loadHouseByRoomType(int page, int size, int type) {
        return primaryService.listThreads(page,size,type);
    }

    public Observable<ApiResult> loadPagedBuildings(int page, int size) {
        return primaryService.listDemands(page,size);
    }

    public Observable<ApiResult> setNotificationEnabled(int status, String id, boolean remind) {
        return primaryService.disposeDynamicData(status,id,remind);
    }

    public Observable<ApiResult> checkVerifyCode(String phone, String imei, String code) {
        return primaryService.registerResetPassword(phone,imei,code);
    }

    public Observable<ApiResult> updateAgentInfo(long infoId, String field1, String field2) {
        return primaryService.cancelCollection(infoId,field1,field2);
    }

    public Observable<ApiResult> loadPageOfHouses(int page, int size) {
        return primaryService.listBuildingVideos(page, size);
    }

    /**
     * The criteria array is passed through unchanged. Null or empty arrays are not checked here.
     */
    public Observable<ApiResult> searchWithTags(String address, String time, String[] criteria, String keyword) {
        return primaryService.addQuestion(address,time,criteria,keyword);
    }

    public Observable<ApiResult> loadHousesByTags(int page, int size, String[] tags) {
        return primaryService.listQuestions(page,size,tags);
    }

    public Observable<ApiResult> updateUserInfo(User user, String imei) {
        return primaryService.updateUser(user,imei);
    }

    public Observable<ApiResult> uploadAvatar(MultipartBody.Part file, String imei) {
        return primaryService.uploadUserImage(file,imei);
    }

    public Observable<ApiResult> submitFindHouse(FindHousePo entity) {
        return primaryService.addDemand(entity);
    }

    public Observable<ApiResult> submitRegistration(String phone, String imei, String verifyCode, String type, String password) {
        return primaryService.addShipDemand(phone,imei,verifyCode,type,password);
    }

    public Observable<ApiResult> loginWithCode(String phoneNum, String imei, String verifyCode, String account) {
        return primaryService.addFeedback(phoneNum,imei,verifyCode,account);
    }

    /**
     * The id is an int, unlike the long ids used elsewhere.
     */
    public Observable<ApiResult> loadHouseTypeDetail(int id){
        return primaryService.getCouponRule(id);
    }

    /**
     * Takes a boxed Long, unlike its long-typed siblings, so a null id can reach this method.
     */
    public Observable<ApiResult> updateRentalRecord(Long id, String field1, String field2) {
        return primaryService.addCollection(id,field1,field2);
    }

    public Observable<ApiResult> getHouseById(long id) {
        return primaryService.deleteCollection(id);
    }

    /**
     * Builds the same three-key map as searchMapBuildingsByEntity but calls a different service
     * method. Keep the two key sets in step.
     */
    public Observable<ApiResult> searchMapBuildingsWithLog(MapSearchEntity entity) {
        Map<String,Object> map = new HashMap<>();
        map.put("keyWord",entity.getKeyWord());
        map.put("pageSize",entity.getPageable().getPageSize());
        map.put("pageNumber",entity.getPageable().getPageNumber());
        Log.log("ss","getkeyword"+map.get("keyWord"));
        return primaryService.searchBuildingMap(map);
    }

    public Observable<ApiResult> loadMapBuildings(MapBuildingListAppCriteria criteria) {
        return primaryService.listNewHouseMap(criteria);
    }

    public Observable<ApiResult> loadBuildingsByArea(int page, int size, String uid, String area) {
        return primaryService.listPersonalHouses(page,size,uid,area);
    }

    /**
     * Routed to secondaryService together with the other login and registration calls.
     */
    public Observable<ApiResult> checkPhoneRegistered(String phone, String imei, String type) {
        return secondaryService.sendSmsCaptcha(phone,imei,type);
    }

    public Observable<ApiResult> loadAgentByPhone(String phoneNum) {
        return secondaryService.checkUser(phoneNum);
    }

    /**
     * All seven strings are forwarded by position to register. cade and code are separate
     * arguments and must not be swapped.
     */
    public Observable<ApiResult> registerUser(String phone, String captcha, String password, String cade , String code , String sex,String vCode) {
        return secondaryService.register(phone,captcha,password,cade,code,sex,vCode);
    }

    /**
     * The order phone, password, captcha, imei, type, code must match the parameter order of
     * login.
     */
    public Observable<ApiResult> loginByPassword(String phone, String password, String captcha, String imei, String type, String code) {
        return secondaryService.login(phone,password,captcha,imei,type,code);
    }

    /**
     * Sends only the phone and the code, through secondaryService.
     */
    public Observable<ApiResult> loginByPhone(String phone, String code) {
        return secondaryService.checkCaptcha(phone,code);
    }
}
