/*
 * Runs Bean Validation on an object for the given groups. If anything fails, it throws RRException
 * with the message of the first violation it gets, so only one message reaches the caller.
 */
package com.evtaza.core.validator;

import com.evtaza.core.exception.RRException;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * hibernate-validator校验工具类
 */
public class ValidatorUtils {
	private static Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * 校验对象
	 * @param object  待校验对象
	 * @param groups  待校验的组
	 * @throws RRException  校验不通过，则报RRException异常
	 */
	public static void validateEntity(Object object, Class<?>... groups) throws RRException {
		Set<ConstraintViolation<Object>> constraintViolations = validator.validate(object, groups);
		if (!constraintViolations.isEmpty()) {
			// The order of the set is not specified, so which message comes first is not fixed.
			throw new RRException(constraintViolations.iterator().next().getMessage());
		}
	}
}
