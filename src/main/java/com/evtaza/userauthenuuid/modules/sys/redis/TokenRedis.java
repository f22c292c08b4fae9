package com.evtaza.userauthenuuid.modules.sys.redis;

import com.evtaza.core.utils.RedisUtils;
import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.TokenModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * <p>Description: Redis Token 操作工具类</p>
 */
@Component
public class TokenRedis {

	/**
	 * Injected by Spring, so this class only works as a container-managed bean.
	 */
	@Autowired
	private RedisUtils redisUtils;

	/**
	 * Writes the token model under the plain user ID as the key, with no prefix, so it shares a key
	 * space with anything else stored by a bare ID.
	 */
	public void saveOrUpdate(TokenModel model) {
		// A null model writes nothing and leaves any existing entry in place.
		if (model == null) {
			return;
		}
		// 60000 is passed through to RedisUtils unchanged; RedisUtils decides the expiry unit.
		redisUtils.set(String.valueOf(model.getUserId()), model, 60000L);
	}

	/**
	 * Removes the entry stored by saveOrUpdate, which uses the same bare user ID as the key.
	 */
	public void delete(String userId) {
		redisUtils.delete(userId);
	}

	/**
	 * Reads the entry stored under the bare user ID and converts it to a TokenModel.
	 */
	public TokenModel get(String userId) {
		return redisUtils.get(userId, TokenModel.class);
	}
}
