/*
 * Stores and reads Redis string values as Jackson JSON through Spring's string template, so an
 * object written with set can be read back with get and the same class. Serialization failures
 * come out as IllegalArgumentException.
 */
package com.evtaza.core.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis工具类，值以JSON存储
 */
@Component
public class RedisUtils {
	@Autowired
	private StringRedisTemplate redisTemplate;

	private final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * @param expire 过期时间，单位：秒
	 */
	public void set(String key, Object value, long expire) {
		try {
			// The value and its time-to-live in seconds are written in one call, so each stored
			// key expires.
			redisTemplate.opsForValue().set(key, objectMapper.writeValueAsString(value), expire, TimeUnit.SECONDS);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public <T> T get(String key, Class<T> clazz) {
		String value = redisTemplate.opsForValue().get(key);
		try {
			// A missing key returns null without calling Jackson.
			return value == null ? null : objectMapper.readValue(value, clazz);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void delete(String key) {
		redisTemplate.delete(key);
	}
}
