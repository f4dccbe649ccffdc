/*
 * Runs the account screens end to end in Robolectric against the stub server. Each test builds an
 * activity directly, types into its fields, taps its buttons and then checks toasts, started
 * intents, result codes and what the server stored. Network replies arrive on other threads, so
 * await pumps the main looper in a polling loop until a check gives a value. A screen that opens
 * another is not followed automatically: the test builds the next activity from the captured
 * intent and hands results back with receiveResult. The saved token preference marks being signed
 * in, and SMS codes are read back from the stub server.
 */
package properties.a181.com.a181.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Supplier;

import a181server.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import properties.a181.com.a181.R;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.newPro.activity.ActivityLoginCode;
import properties.a181.com.a181.newPro.activity.ActivityLoginCode2;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.VerifyUtil;
import properties.a181.com.a181.view.CalendarView;

/** Sign-in, registration, password reset and the profile, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Done once for the class, so server data such as changed passwords carries over between
     * tests; each test that changes a password uses its own number so the other tests' logins
     * still hold.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
    }

    @Before
    public void allowStorage() {
        // Storage permissions are granted before every test, as for a user who allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls until check returns something other than null or Boolean.FALSE and returns it, so
     * Boolean suppliers such as isFinishing count only when true. Each pass first idles the main
     * looper so posted callbacks run, then sleeps 30 ms so the io threads can answer; after 15 s
     * fail throws and ends the loop.
     */
    private static <T> T await(Supplier<T> check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = check.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Intent started(Activity a) {
        // getNextStartedActivity consumes the intent it returns, so a second call for the same
        // start gives null.
        return await(() -> shadowOf(a).getNextStartedActivity());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper first so messages already posted, such as the one that turns bound
     * clicks back on, run before the click.
     */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * Puts one character into each child box of the code input, in order, so the code must not be
     * longer than the number of boxes.
     */
    private static void codeInput(Activity a, String code) {
        ViewGroup boxes = a.findViewById(R.id.verificationCodeInput);
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /**
     * Resets the toast record first so a toast from an earlier step cannot satisfy the wait.
     */
    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        return await(ShadowToast::getTextOfLatestToast);
    }

    private static String token() {
        // Defaults to an empty string, so a signed-out app gives a token of length 0.
        return (String) AppSharePreferenceMgr.getValue(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** The SMS-code screen as the caller opened it: waits for the code, types it and submits. */
    private static AcceptSmsActivity enterCode(Intent intent, String phone) {
        AcceptSmsActivity sms = Robolectric.buildActivity(AcceptSmsActivity.class, intent).setup().get();
        // The countdown showing seconds means the send-code request has been answered, so the stub
        // server now holds a code for the phone.
        await(() -> ((TextView) sms.findViewById(R.id.tv_send_sms)).getText().toString().contains("秒"));
        type(sms, R.id.et_code, StubServer.lastSmsCode(phone));
        tap(sms, R.id.tv_sign_in);
        return sms;
    }

    /** Password login: the screen finishes with 11, signed in. */
    private static void passwordLogin(String phone, String password) {
        SignUpByPasswordActivity a = Robolectric.buildActivity(SignUpByPasswordActivity.class).setup().get();
        type(a, R.id.et_num, phone);
        type(a, R.id.et_password, password);
        tap(a, R.id.tv_send_sms);
        await(a::isFinishing);
        // 11 is the result code the sign-in screens finish with on success, here and in the SMS
        // and new code flows.
        assertEquals(11, shadowOf(a).getResultCode());
    }

    @Test
    public void smsLoginSignsInARegisteredPhone() {
        // The token is removed first so the later length check proves that this login stored one.
        AppSharePreferenceMgr.removeValue(RuntimeEnvironment.getApplication(), "token");
        SignUpActivity up = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(up, R.id.et_num, "13800000001");
        tap(up, R.id.tv_send_sms);
        Intent next = started(up);
        assertEquals(AcceptSmsActivity.class.getName(), next.getComponent().getClassName());
        // type 1 marks the SMS-login flow; registration passes 0 and password reset passes 2.
        assertEquals(1, next.getIntExtra("type", -1));

        AcceptSmsActivity sms = enterCode(next, "13800000001");
        await(sms::isFinishing);
        assertEquals(11, shadowOf(sms).getResultCode());
        assertTrue(token().length() > 0);
        // Hands the SMS screen's result back to the first screen, which must then finish with the
        // same 11.
        shadowOf(up).receiveResult(next, 11, null);
        assertTrue(up.isFinishing());
        assertEquals(11, shadowOf(up).getResultCode());
        // Awaited rather than read once, since the IM session flag may only turn true on a later
        // looper pass.
        await(ImSingleton::getSessionFlag);
    }

    @Test
    public void smsLoginRefusesEmptyMalformedUnregisteredPhonesAndWrongCodes() {
        SignUpActivity up = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Checked in the screen's order: an empty number, a ten-digit number and a well-formed
        // number the server does not know each give their own toast.
        assertEquals("请填写完整手机号码", toastAfter(() -> tap(up, R.id.tv_send_sms)));
        type(up, R.id.et_num, "1380000000");
        assertEquals("手机号格式不正确", toastAfter(() -> tap(up, R.id.tv_send_sms)));
        type(up, R.id.et_num, "13899999999");
        assertEquals("手机号未注册", toastAfter(() -> tap(up, R.id.tv_send_sms)));

        Intent intent = new Intent().putExtra("num", "13800000001").putExtra("numPre", "86").putExtra("type", 1);
        AcceptSmsActivity sms = Robolectric.buildActivity(AcceptSmsActivity.class, intent).setup().get();
        await(() -> ((TextView) sms.findViewById(R.id.tv_send_sms)).getText().toString().contains("秒"));
        // Picks a code that is sure to be wrong: 111111 if the server's last code is 000000, else
        // 000000.
        type(sms, R.id.et_code, "000000".equals(StubServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        assertTrue(toastAfter(() -> tap(sms, R.id.tv_sign_in)).contains("验证码错误"));
        // A wrong code keeps the screen open.
        assertTrue(!sms.isFinishing());
    }

    @Test
    public void registrationThenPasswordLogin() {
        // A fresh number for each run: 139 plus the first eight digits of System.nanoTime, eleven
        // digits in all; for example, 123456789012345 gives 13912345678.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(in, R.id.et_num, phone);
        type(in, R.id.et_password, "abc");
        // Too short is checked first; abc_12345 has the length, but the underscore breaks the
        // digits-or-letters rule.
        assertEquals("密码过短，至少6位字符", toastAfter(() -> tap(in, R.id.tv_send_sms)));
        type(in, R.id.et_password, "abc_12345");
        assertEquals("密码需6-16位数字或英文", toastAfter(() -> tap(in, R.id.tv_send_sms)));
        type(in, R.id.et_password, "abc12345");
        tap(in, R.id.tv_send_sms);
        Intent next = started(in);
        assertEquals(0, next.getIntExtra("type", -1));

        AcceptSmsActivity sms = enterCode(next, phone);
        // After the code, registration goes on to setting the password rather than finishing.
        Intent set = started(sms);
        assertEquals(SetPassWordActivity.class.getName(), set.getComponent().getClassName());
        SetPassWordActivity pw = Robolectric.buildActivity(SetPassWordActivity.class, set).setup().get();
        type(pw, R.id.et_num, "xyz98765");
        tap(pw, R.id.tv_sign_in);
        await(pw::isFinishing);
        // 12 is the finish code of a password set during registration, and the SMS screen passes
        // it on unchanged.
        assertEquals(12, shadowOf(pw).getResultCode());
        shadowOf(sms).receiveResult(set, 12, null);
        assertEquals(12, shadowOf(sms).getResultCode());

        // Logging in with the new password proves that the server stored it for the new number.
        passwordLogin(phone, "xyz98765");
    }

    @Test
    public void registeringARegisteredPhoneOffersLogin() {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(in, R.id.et_num, "13800000001");
        type(in, R.id.et_password, "abc12345");
        tap(in, R.id.tv_send_sms);
        // The latest popup carries the already-registered prompt, and no next screen has been
        // started.
        PopupWindow popup = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("该账号已注册，是否去登录？", ((TextView) popup.getContentView().findViewById(R.id.tv_call_name)).getText().toString());
        assertEquals(null, shadowOf(in).getNextStartedActivity());
    }

    @Test
    public void passwordLoginRefusesAWrongPassword() {
        SignUpByPasswordActivity a = Robolectric.buildActivity(SignUpByPasswordActivity.class).setup().get();
        type(a, R.id.et_num, "13800000003");
        type(a, R.id.et_password, "wrong000");
        // Only checks that the toast mentions the password and that the screen stays open.
        assertTrue(toastAfter(() -> tap(a, R.id.tv_send_sms)).contains("密码"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        ForGetPassWordActivity f = Robolectric.buildActivity(ForGetPassWordActivity.class).setup().get();
        type(f, R.id.et_num, "13899999998");
        // An unknown number is refused before any code is sent.
        assertEquals("手机号未注册", toastAfter(() -> tap(f, R.id.tv_sign_in)));
        type(f, R.id.et_num, "13800000002");
        tap(f, R.id.tv_sign_in);
        Intent next = started(f);
        assertEquals(2, next.getIntExtra("type", -1));

        AcceptSmsActivity sms = enterCode(next, "13800000002");
        Intent set = started(sms);
        // The reset type 2 is carried from the SMS screen on to the set-password screen, which
        // then finishes with 17 instead of 12.
        assertEquals(2, set.getIntExtra("type", -1));
        SetPassWordActivity pw = Robolectric.buildActivity(SetPassWordActivity.class, set).setup().get();
        type(pw, R.id.et_num, "newpass22");
        tap(pw, R.id.tv_sign_in);
        await(pw::isFinishing);
        assertEquals(17, shadowOf(pw).getResultCode());

        passwordLogin("13800000002", "newpass22");
    }

    @Test
    public void pictureCaptchaSendsTheSmsCode() {
        Intent intent = new Intent().putExtra("num", "13800000001").putExtra("numPre", "86").putExtra("type", 1);
        VerifyActivity v = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        assertEquals("验证码输入错误", toastAfter(() -> codeInput(v, "1111")));
        // The lowercased form of the current captcha is accepted and starts the SMS screen for a
        // result with request code 11.
        codeInput(v, VerifyUtil.getInstance().getCode().toLowerCase());
        ShadowActivity.IntentForResult next = await(() -> shadowOf(v).getNextStartedActivityForResult());
        assertEquals(AcceptSmsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(11, next.requestCode);
    }

    @Test
    public void newCodeLoginSignsIn() {
        ActivityLoginCode first = Robolectric.buildActivity(ActivityLoginCode.class).setup().get();
        type(first, R.id.et_num, "13899999997");
        // The two-step code login refuses unknown numbers on its first screen in the same way.
        assertEquals("手机号未注册", toastAfter(() -> tap(first, R.id.tv_ok)));
        type(first, R.id.et_num, "13800000001");
        tap(first, R.id.tv_ok);
        Intent next = started(first);
        assertEquals(ActivityLoginCode2.class.getName(), next.getComponent().getClassName());

        // The token from before the second step is kept, to show that the login replaces it.
        String before = token();
        ActivityLoginCode2 second = Robolectric.buildActivity(ActivityLoginCode2.class, next).setup().get();
        type(second, R.id.et_num, StubServer.lastSmsCode("13800000001"));
        tap(second, R.id.tv_ok);
        await(second::isFinishing);
        assertEquals(11, shadowOf(second).getResultCode());
        assertNotEquals(before, token());
    }

    @Test
    public void profileNicknameBirthdayAvatarAndPasswordChange() throws Exception {
        // This account starts with password c12345678 and nickname 李女士 on the stub server and ends
        // with a changed password, so it is used only here and for the wrong-password case.
        passwordLogin("13800000003", "c12345678");
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        await(() -> "李女士".equals(((TextView) person.findViewById(R.id.tv_nickname)).getText().toString()));

        tap(person, R.id.cl_name);
        Intent edit = started(person);
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, edit).setup().get();
        type(change, R.id.et_name, "李小姐");
        // Saving the nickname finishes with 20 and the new name reaches the server's users
        // records; the profile shows it only after the result intent is handed back.
        tap(change, R.id.tv_right);
        await(change::isFinishing);
        assertEquals(20, shadowOf(change).getResultCode());
        assertTrue(StubServer.records("users").contains("李小姐"));
        shadowOf(person).receiveResult(edit, 20, shadowOf(change).getResultIntent());
        assertEquals("李小姐", ((TextView) person.findViewById(R.id.tv_nickname)).getText().toString());

        tap(person, R.id.cl_birthday);
        CalendarView calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarview);
        // Sets the calendar to the date, then clicks the second child of its first child group.
        // The wait needs both the label and the server record, which holds String.valueOf of
        // DateUtils.parseDate for that date.
        calendar.setDate("1990-05-06");
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(1).performClick();
        await(() -> "1990-05-06".equals(((TextView) person.findViewById(R.id.tv_birthday)).getText().toString()) 
                && StubServer.records("users").contains(String.valueOf(DateUtils.parseDate("1990-05-06", "yyyy-MM-dd"))));

        // A three-byte temp file is the picked image; the cursor registered for the picked URI
        // returns its path in the DATA column when the app queries that URI.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{picture.getPath()}});
        Uri picked = Uri.parse("content://album/picked/7");
        shadowOf(person.getContentResolver()).setCursor(picked, cursor);
        tap(person, R.id.tv_change_photo);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Intent pick = started(person);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning RESULT_OK with the URI from the album pick leads to the success toast.
        assertEquals("修改成功", toastAfter(() -> shadowOf(person).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked))));
        assertTrue(!StubServer.records("users").contains("pic/user3.png"));

        tap(person, R.id.cl_login_password);
        Intent pwIntent = started(person);
        ChangePasswordActivity pw = Robolectric.buildActivity(ChangePasswordActivity.class, pwIntent).setup().get();
        type(pw, R.id.tv_old_password, "c12345678");
        type(pw, R.id.tv_new_password, "c7654321");
        type(pw, R.id.tv_affirm_password, "c7654320");
        // A confirmation that differs from the new password in one digit is refused with a toast.
        assertEquals("请输入两次相同的密码", toastAfter(() -> tap(pw, R.id.tv_right)));
        type(pw, R.id.tv_affirm_password, "c7654321");
        tap(pw, R.id.tv_right);
        await(pw::isFinishing);
        // Finish code 16, then a login with the new password confirms the change on the server.
        assertEquals(16, shadowOf(pw).getResultCode());
        passwordLogin("13800000003", "c7654321");
    }

    @Test
    public void aSignedOutRequestSendsTheUserToSignIn() {
        // With no token, the set-password request is sent signed out, and the reply sends the user
        // on to SignUpActivity.
        AppSharePreferenceMgr.removeValue(RuntimeEnvironment.getApplication(), "token");
        Intent intent = new Intent().putExtra("num", "13800000001").putExtra("type", 0);
        SetPassWordActivity pw = Robolectric.buildActivity(SetPassWordActivity.class, intent).setup().get();
        type(pw, R.id.et_num, "abc12345");
        tap(pw, R.id.tv_sign_in);
        assertEquals(SignUpActivity.class.getName(), started(pw).getComponent().getClassName());
    }

    @Test
    public void theEyeIconTogglesNewPasswordVisibility() {
        Intent intent = new Intent().putExtra("num", "13800000001").putExtra("type", 0);
        SetPassWordActivity pw = Robolectric.buildActivity(SetPassWordActivity.class, intent).setup().get();
        TextView field = pw.findViewById(R.id.et_num);
        // The first tap masks the field and the second shows it again.
        tap(pw, R.id.iv_cansee);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(pw, R.id.iv_cansee);
        assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void changingPasswordWithoutTheOldOneAsksForTheOldPassword() {
        // Opened without extras and with the old-password field left empty, so the empty old
        // password is what gets reported.
        ChangePasswordActivity pw = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(pw, R.id.tv_new_password, "c7654321");
        type(pw, R.id.tv_affirm_password, "c7654321");
        assertEquals("请填写旧密码", toastAfter(() -> tap(pw, R.id.tv_right)));
    }
}
