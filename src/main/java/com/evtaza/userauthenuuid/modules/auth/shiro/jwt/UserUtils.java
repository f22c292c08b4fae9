/*
 * Creates and checks HMAC-SHA256 JWTs that carry the user id, the user name and the role ids. The
 * key is a random UUID made when the class loads, so tokens stop verifying after a restart and are
 * not accepted by another running instance. Each reader verifies the access_token header first and
 * returns null when the token is absent, badly signed or expired, so callers treat null as not
 * logged in.
 */
package com.evtaza.userauthenuuid.modules.auth.shiro.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.evtaza.userauthenuuid.modules.sys.entity.SysUserEntity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

/**
 * JWT token 工具类，token 在请求头 access_token 中
 */
public class UserUtils {
	/**
	 * 签名密钥，每次启动随机生成
	 */
	private static final Algorithm ALGORITHM = Algorithm.HMAC256(UUID.randomUUID().toString());
	private static final JWTVerifier VERIFIER = JWT.require(ALGORITHM).build();

	/**
	 * 生成token
	 * @param user 用户
	 * @param minutes 过期时间，单位：分钟
	 */
	public static String createToken(SysUserEntity user, long minutes) {
		Date now = new Date();
		// The expiry is now plus minutes*60*1000 ms, so 30 minutes adds 1,800,000 ms.
		return JWT.create()
				.withClaim("userId", user.getUserId())
				.withClaim("username", user.getUsername())
				.withClaim("roles", user.getRoleIdList())
				.withIssuedAt(now)
				.withExpiresAt(new Date(now.getTime() + minutes * 60 * 1000))
				.sign(ALGORITHM);
	}

	/**
	 * 校验请求头中的token，无效时返回null
	 */
	private static DecodedJWT verify(HttpServletRequest request) {
		String token = request.getHeader("access_token");
		if (token == null) {
			return null;
		}
		try {
			// Checks the signature and the expiry; any verification failure becomes null.
			return VERIFIER.verify(token);
		} catch (JWTVerificationException e) {
			return null;
		}
	}

	public static String getUserId(HttpServletRequest request) {
		DecodedJWT jwt = verify(request);
		return jwt == null ? null : jwt.getClaim("userId").asString();
	}

	public static List<String> getRole(HttpServletRequest request) {
		DecodedJWT jwt = verify(request);
		return jwt == null ? null : jwt.getClaim("roles").asList(String.class);
	}

	/**
	 * token中的用户（用户id、用户名、角色）
	 */
	public static SysUserEntity getLoginedUserInfo(HttpServletRequest request) {
		DecodedJWT jwt = verify(request);
		if (jwt == null) {
			return null;
		}
		SysUserEntity user = new SysUserEntity();
		user.setUserId(jwt.getClaim("userId").asString());
		user.setUsername(jwt.getClaim("username").asString());
		user.setRoleIdList(jwt.getClaim("roles").asList(String.class));
		return user;
	}

	/**
	 * 以相同的用户和有效时长生成新token
	 */
	public static String refreshToken(HttpServletRequest request) {
		DecodedJWT jwt = verify(request);
		if (jwt == null) {
			return null;
		}
		// Recovers the original lifetime: an expiry 1,800,000 ms after issue gives 30 minutes, so
		// the new token lasts as long as the old one, counted from now.
		long minutes = (jwt.getExpiresAt().getTime() - jwt.getIssuedAt().getTime()) / 60000;
		// Decodes the header a second time to rebuild the user from the claims.
		return createToken(getLoginedUserInfo(request), minutes);
	}
}
