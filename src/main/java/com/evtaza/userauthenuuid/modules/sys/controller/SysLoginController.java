/*
 * Handles sign-in for web and mobile clients and issues access tokens. Captcha endpoints first
 * compare the submitted code, ignoring case, with the one held by ShiroUtils. dologin
 * authenticates through the Shiro subject, while doshalogin loads the user through UserRealm and
 * compares the submitted password with the stored value. Both paths create a token lasting the
 * configured minutes, store it as the user's only token in the token manager, and return user
 * details. Other endpoints serve the captcha image and return a user's salt by username.
 */
package com.evtaza.userauthenuuid.modules.sys.controller;

import com.evtaza.core.utils.R;
import com.evtaza.userauthenuuid.common.RandomValidateCodeUtil.RandomValidateCodeUtil;
import com.evtaza.userauthenuuid.common.annotation.SysLog;
import com.evtaza.userauthenuuid.modules.auth.shiro.ShiroUtils;
import com.evtaza.userauthenuuid.modules.auth.shiro.UserRealm;
import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.UserInfo;
import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.UserUtils;
import com.evtaza.userauthenuuid.modules.sso.TdTokenManager;
import com.evtaza.userauthenuuid.modules.sys.dao.SysUserDao;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.IncorrectCredentialsException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.codec.Base64;
import org.apache.shiro.subject.Subject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录相关
 */
@RestController
@Api(tags = "登录")
public class SysLoginController {

    /**
     * 过期时间 以分钟为单位
     */

    @Value(value = "${evtaza.EXPIRE_TIME}")
    private long minutes =0;

    /**
     * Not required at startup; DefaultTokenManager is a bean that fills it, and both login helpers
     * write each newly issued token through it.
     */
    @Autowired(required = false)
    private TdTokenManager tokenManager;
    @Autowired
    private SysUserDao sysUserDao;
    @Autowired
    private UserRealm userRealm;

    /**
     * 有验证码登录
     */
    @SysLog("登录")
    @PostMapping("/sys/login")
    @ApiOperation("登录")
    public R login(@RequestParam("username") String username, @RequestParam("password") String password,
                   @RequestParam("captcha") String captcha) {

        // A case-insensitive match is enough, so "aB3d" is accepted for "AB3D".
        String kaptcha = ShiroUtils.getKaptcha();
        if (!captcha.equalsIgnoreCase(kaptcha)) {
            return R.error("验证码不正确");
        }

        return dologin(username, password);
    }

    /**
     * 手机端无验证码登录，用户名为BASE64编码
     */
    @SysLog("登录(手机端)")
    @PostMapping("/sys/mobilelogin")
    @ApiOperation("登录(手机端)")
    public R login(@RequestParam("username") String username, @RequestParam("password") String password) {
        // The username arrives Base64-encoded, so "YWRtaW4=" becomes "admin". The password goes to
        // the SHA comparison as received, with no captcha check.
        username = Base64.decodeToString(username);

        return doshalogin(username, password);
    }

    /**
     * Full Shiro authentication: the realm checks the credentials, and on success the principal is
     * a UserInfo from which the token and response fields are built.
     */
    private R dologin(String username, String password) {
        //shiro框架登录验证
        try {
            Subject subject = ShiroUtils.getSubject();
            UsernamePasswordToken token = new UsernamePasswordToken(username, password);
            subject.login(token);
            UserInfo userinfo = (UserInfo) subject.getPrincipal();
            // setToken replaces any earlier token for this user, so a new login supersedes the
            // previous one in the token store.
            String access_token = UserUtils.createToken(userinfo.getSysUserEntity(), minutes);
            tokenManager.setToken(userinfo.getSysUserEntity().getUserId(), access_token);
            // A user with no role list gets the string "[]", and a null department name is shown
            // as the super-administrator label.
            return R.ok().put("access_token", access_token)
                    .put("userId", userinfo.getSysUserEntity().getUserId())
                    .put("userName", userinfo.getSysUserEntity().getUsername())
                    .put("userDeptId", userinfo.getSysUserEntity().getDeptId())
                    .put("userRoles", userinfo.getSysUserEntity().getRoleIdList() == null ? "[]" : userinfo.getSysUserEntity().getRoleIdList().toString())
                    .put("userDeptName", userinfo.getSysUserEntity().getDeptName() == null ? "超级管理员" : userinfo.getSysUserEntity().getDeptName())
                    .put("permissions", userinfo.getPermissions());
        } catch (UnknownAccountException e) {
            // The specific Shiro exceptions are subclasses of AuthenticationException, so they
            // must be caught first; anything else from login falls to the last branch. Only the
            // unknown-account message is passed through unchanged.
            return R.error(e.getMessage());
        } catch (IncorrectCredentialsException e) {
            return R.error("账号或密码不正确");
        } catch (LockedAccountException e) {
            return R.error("账号已被锁定,请联系管理员");
        } catch (AuthenticationException e) {
            return R.error("账户验证失败");
        }
    }

    /**
     * 退出
     */
    @SysLog("退出")
    @GetMapping("/sys/logout")
    @ApiOperation("退出")
    public R logout() {
        // Returns success without touching the token manager.
        return R.ok();
    }


    /**
     * 获取验证码
     */
    @RequestMapping("/sys/getVercode")
    public void getVerifyCode(HttpServletResponse response) {
        try {
            System.out.print("生成图片");
            // Headers are set before the image is written so the browser does not cache an old
            // captcha; Expires 0 marks the response as already stale.
            response.setContentType("image/jpeg");
            response.setHeader("Pragma", "No-cache");
            response.setHeader("Cache-Control", "no-cache");
            response.setDateHeader("Expires", 0);

            RandomValidateCodeUtil randomValidateCode = new RandomValidateCodeUtil();
            randomValidateCode.getRandcode(response);// 输出验证码图片方法
        } catch (Exception e) {
            System.out.println("获取验证码失败 ------->     " + e);
            // Any failure while drawing the image becomes a 500 status instead of an exception.
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

        }

    }

    /**
     * 判断是否存在该用户并获取盐值
     */
    @SysLog("登录（判断是否存在该用户并获取盐值）")
    @PostMapping("/sys/getSaltCode")
    @ApiOperation("登录（判断是否存在该用户并获取盐值）")
    public R getSaltCode(@RequestParam("username") String username) {
        SysUserEntity user = new SysUserEntity();
        user.setUsername(username);
        // The probe carries only the username, so the lookup matches on that field alone.
        user = sysUserDao.selectOne(user);
        if (user == null)
            return R.error("账号不存在！");
        return R.ok().put("salt", user.getSalt());
    }

    /**
     * sha256密文验证,有验证码登录
     */
    @SysLog("登录（SHA256密文验证）")
    @PostMapping("/sys/shalogin")
    @ApiOperation("登录（SHA256密文验证）")
    public R shalogin(@RequestParam("username") String username, @RequestParam("password") String password,
                      @RequestParam("captcha") String captcha) {

        String kaptcha = ShiroUtils.getKaptcha();
        if (!captcha.equalsIgnoreCase(kaptcha)) {
            return R.error("验证码不正确");
        }

        return doshalogin(username, password);
    }

    /**
     * SHA256密文验证,无验证码登录
     */
    @SysLog("登录（SHA256密文验证,去掉验证码）")
    @PostMapping("/sys/shaLoginNoCaptcha")
    @ApiOperation("登录（SHA256密文验证,去掉验证码）")
    public R shaLoginNoCaptcha(@RequestParam("username") String username, @RequestParam("password") String password) {
        return doshalogin(username, password);
    }

    /**
     * Shiro's login is bypassed here: the realm loads the user by name, and the submitted password
     * must equal the stored password string character for character.
     */
    private R doshalogin(String username, String password) {
        //直接比对存储的密码密文
        SysUserEntity user = new SysUserEntity();
        try {
            // Account errors raised inside getLoginInfo reach the catch blocks below and get the
            // same messages as in dologin.
            UserInfo userinfo = userRealm.getLoginInfo(user, username, 1);

            if (!userinfo.getSysUserEntity().getPassword().equals(password)) {
                return R.error("密码错误！");
            }

            // From here the flow matches dologin, but the response also carries phone, email,
            // password sign and nickname.
            String access_token = UserUtils.createToken(userinfo.getSysUserEntity(), minutes);
            tokenManager.setToken(userinfo.getSysUserEntity().getUserId(), access_token);
            return R.ok().put("access_token", access_token)
                    .put("userId", userinfo.getSysUserEntity().getUserId())
                    .put("userName", userinfo.getSysUserEntity().getUsername())
                    .put("userDeptId", userinfo.getSysUserEntity().getDeptId())
                    .put("userRoles", userinfo.getSysUserEntity().getRoleIdList() == null ? "[]" : userinfo.getSysUserEntity().getRoleIdList().toString())
                    .put("userDeptName", userinfo.getSysUserEntity().getDeptName() == null ? "超级管理员" : userinfo.getSysUserEntity().getDeptName())
                    .put("permissions", userinfo.getPermissions())
                    .put("userPhone", userinfo.getSysUserEntity().getMobile())
                    .put("userEmail", userinfo.getSysUserEntity().getEmail())
                    .put("passwordSign", userinfo.getSysUserEntity().getPasswordSign())
                    .put("userNickName", userinfo.getSysUserEntity().getNickName());
        } catch (UnknownAccountException e) {
            // A wrong password never reaches these handlers, because it returns its own message
            // above.
            return R.error(e.getMessage());
        } catch (IncorrectCredentialsException e) {
            return R.error("账号或密码不正确");
        } catch (LockedAccountException e) {
            return R.error("账号已被锁定,请联系管理员");
        } catch (AuthenticationException e) {
            return R.error("账户验证失败");
        }
    }

    /**
     * 用户名BASE64编码,有验证码登录
     */
    @SysLog("登录（BASE64密文验证）")
    @PostMapping("/sys/baselogin")
    @ApiOperation("登录（BASE64密文验证）")
    public R baselogin(@RequestParam("username") String username, @RequestParam("password") String password,
                       @RequestParam("captcha") String captcha) {

        String kaptcha = ShiroUtils.getKaptcha();
        if (!captcha.equalsIgnoreCase(kaptcha)) {
            return R.error("验证码不正确");
        }
        // Decoding happens only after the captcha check passes; the decoded name then follows the
        // same SHA path as the mobile endpoint.
        username = Base64.decodeToString(username);

        return doshalogin(username, password);
    }

}
