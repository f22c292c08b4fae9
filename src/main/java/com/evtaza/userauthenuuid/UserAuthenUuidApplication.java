/*
 * Starts the Spring Boot application. It scans components under all of com.evtaza, so the core
 * package is included, and registers the MyBatis mapper interfaces in each module's dao package.
 */
package com.evtaza.userauthenuuid;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication(scanBasePackages = "com.evtaza")
@MapperScan("com.evtaza.userauthenuuid.modules.*.dao")
public class UserAuthenUuidApplication {

	public static void main(String[] args) {
		SpringApplication.run(UserAuthenUuidApplication.class, args);
	}
}
