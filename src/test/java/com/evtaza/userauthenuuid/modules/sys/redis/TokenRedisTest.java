/*
 * Checks that TokenRedis stores a TokenModel and reads it back by user id, without a Redis server.
 * A mocked ValueOperations is backed by a HashMap, and a mocked StringRedisTemplate returns it.
 * The real RedisUtils and TokenRedis are then wired together through their private fields.
 */
package com.evtaza.userauthenuuid.modules.sys.redis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.evtaza.core.utils.RedisUtils;
import com.evtaza.userauthenuuid.modules.auth.shiro.jwt.TokenModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * TokenRedis 存取测试，Redis 以内存 Map 代替
 */
public class TokenRedisTest {

	@Test
	@SuppressWarnings("unchecked")
	public void savedModelReadsBack() {
		Map<String, String> store = new HashMap<>();
		ValueOperations<String, String> ops = mock(ValueOperations.class);
		// Only the four-argument set with a timeout is stubbed. A write through any other overload
		// would store nothing, and get would then return null.
		doAnswer(i -> store.put(i.getArgument(0), i.getArgument(1))).when(ops).set(anyString(), anyString(), anyLong(), any());
		when(ops.get(anyString())).thenAnswer(i -> store.get(i.getArgument(0)));
		StringRedisTemplate template = mock(StringRedisTemplate.class);
		when(template.opsForValue()).thenReturn(ops);
		RedisUtils redisUtils = new RedisUtils();
		// The names redisTemplate and redisUtils must match the private fields, or setField
		// throws.
		ReflectionTestUtils.setField(redisUtils, "redisTemplate", template);
		TokenRedis tokenRedis = new TokenRedis();
		ReflectionTestUtils.setField(tokenRedis, "redisUtils", redisUtils);

		TokenModel model = new TokenModel();
		model.setUserId("1");
		model.setToken("token-1");
		tokenRedis.saveOrUpdate(model);
		// The model is read back by user id, not by token, so this passes only if saving keys the
		// entry by the user id.
		TokenModel read = tokenRedis.get("1");
		assertEquals("1", read.getUserId());
		assertEquals("token-1", read.getToken());
	}
}
