/*
 * Groups app-wide constants under nested interfaces; most of them declare nothing. Fields in an
 * interface are implicitly public, static and final, so each value below is computed once, when
 * its nested interface is first initialized, and then shared by every caller. Only DataBaseInfo,
 * ContentUriInfo and RandomColor hold values: a file path on external storage, a content URI and a
 * colour list.
 */
package properties.a181.com.a181.utils;

import android.net.Uri;
import android.os.Environment;

/**
 * Declared as an interface so that classes can implement it or refer to Contants.X.name without
 * creating an instance.
 */
public interface Contants {
    interface URL {



    }

    interface ErrorCode {


    }

    interface ProspectedPictureAction {


    }


    interface ProspectedPictureState {

    }

    interface CloudCallState {


    }

    interface PicHardScale {

    }

    interface PropertyHouseType {


    }

    interface CloudCallProcessState {


    }

    interface CallWay {


    }

    interface HouseProType {


    }

    interface PropertySaleType {


    }

    interface PropertyOrder {


    }

    interface CloudCallGateway {


    }

    interface PropertyQueryParameter {


    }

    interface CloudCallMainTag {

    }

    interface FilterParamters {


    }

    interface CustomerNubLimit {

    }

    interface HouseTag {


    }

    interface Events {

    }

    interface Request {


    }

    interface CallLogState {


    }

    interface DepartmentType {


    }

    interface RequestType {


    }

    interface CallLogType {


    }

    interface PropertyType {


    }

    interface LauncherType {


    }

    interface DataBaseInfo {
        /**
         * Built from the external storage root at initialization; if that root changes later, this
         * string still holds the old path.
         */
        String syncFilePath = Environment.getExternalStorageDirectory() + "/cache/sync_update.txt";
    }

    interface ContentUriInfo {
        /**
         * Parsed once into a Uri for queries against another app's content provider, so callers
         * can pass it straight to a ContentResolver.
         */
        Uri calllogUri = Uri.parse("content://com.lianjia.custom.smart.provider.SmartContentProvider/calllog");

    }

    interface UriType {


    }

    interface Action {


    }

    interface Sync {


    }

    interface SyncServiceStep {

    }

    interface SyncStep {

    }

    interface SyncState {


    }

    interface CallLogSyncState {

    }


    interface TabCodes {


    }

    interface ContactType {


    }


    interface STATE {


    }


    interface SEX {


    }


    interface WillType {

    }


    interface RandomColor {

        /**
         * Six colours as "#RRGGBB" strings, the form that android.graphics.Color.parseColor
         * accepts; the array itself can still be changed even though the field is final.
         */
        String[] colors = {"#69C791", "#C76969", "#E0995A", "#8690E0", "#5DBECA", "#D9D33B"};


    }


    interface ContactsCategory {


    }


    interface ColleagueType {

    }


    interface TabelName {


    }

    interface DemandType {


    }

    interface HouseType {


    }

    interface PicAreaName {


    }

    interface AgentType {


    }

    interface WillTypeThree {


    }

    interface WillTypeFour {


    }

    interface RoomTypeTwo {


    }

    interface LookOrRealClassName {


    }

    interface VillaGarage {


    }

    interface HouseCommentTag {

    }

    interface PriceRestrict {


    }

    interface AreaCode {


    }

    interface CustomerType {


    }

    interface NewCustomerFinishDelay {

    }

    interface SearchContactType {

    }


    interface CallLogItemType {

    }

    interface MyCustomerMenuItem {


    }

    interface RelationViewKey {

    }

    interface DepartmentDB {

    }

    interface ColleagueDB {

    }

    interface CloudCallDB {

    }

    interface CalllogDB {
    }

    interface ContactPhoneDB {
    }

    interface ContactDB {
    }

    interface OwnerRequestDB {
    }

    interface CustomerRequestDB {
    }

    interface ProjectDB {
    }

    interface DistrictDB {
    }

    interface PropertyDB {
    }

    interface PhoneIndexDB {
    }

    interface PeerDB {
    }

    interface SyncJobDB {
    }

    interface PropertyCallDB {
    }

    interface CloudCallProcess {
    }

    interface DBHelper {

    }


    interface SexType {
    }

    interface CustomerPhoneDB {
    }

    interface CustomerDB {
    }

    interface RequirementDB {
    }
}
