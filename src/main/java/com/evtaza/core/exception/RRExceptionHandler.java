/*
 * Catches an RRException thrown from any controller and answers with an R error map, code 500,
 * whose msg is the exception's message.
 */
package com.evtaza.core.exception;

import com.evtaza.core.utils.R;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 异常处理器
 */
@RestControllerAdvice
public class RRExceptionHandler {

	/**
	 * 处理自定义异常
	 */
	@ExceptionHandler(RRException.class)
	public R handleRRException(RRException e) {
		return R.error(e.getMessage());
	}
}
