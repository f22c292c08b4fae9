-- 数据库、用户、表及初始数据；可重复执行
CREATE DATABASE IF NOT EXISTS security DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'security'@'localhost' IDENTIFIED BY 'security';
GRANT ALL PRIVILEGES ON security.* TO 'security'@'localhost';
USE security;

CREATE TABLE IF NOT EXISTS sys_user (
  user_id varchar(64) NOT NULL PRIMARY KEY,
  username varchar(50) NOT NULL UNIQUE,
  password varchar(100),
  salt varchar(20),
  email varchar(100),
  mobile varchar(20),
  status tinyint DEFAULT 1 COMMENT '0：禁用 1：正常',
  dept_id varchar(64),
  nick_name varchar(50),
  password_sign int
);

CREATE TABLE IF NOT EXISTS sys_dept (
  dept_id varchar(64) NOT NULL PRIMARY KEY,
  parent_id varchar(64) NOT NULL COMMENT '一级部门为0',
  name varchar(50)
);

CREATE TABLE IF NOT EXISTS sys_dict (
  id int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  type varchar(50),
  `key` int,
  `value` varchar(100),
  createdate datetime,
  updatedate datetime
);

CREATE TABLE IF NOT EXISTS sys_log (
  id bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username varchar(50),
  operation varchar(50),
  method varchar(200),
  params text,
  time bigint,
  ip varchar(64),
  create_date datetime
);

CREATE TABLE IF NOT EXISTS sys_user_role (
  user_id varchar(64) NOT NULL,
  role_id varchar(64) NOT NULL,
  PRIMARY KEY (user_id, role_id)
);

CREATE TABLE IF NOT EXISTS sys_role_menu (
  role_id varchar(64) NOT NULL,
  menu_id varchar(64) NOT NULL,
  PRIMARY KEY (role_id, menu_id)
);

CREATE TABLE IF NOT EXISTS sys_menu (
  menu_id varchar(64) NOT NULL PRIMARY KEY,
  perms varchar(500) COMMENT '多个用逗号分隔'
);

-- 管理员 admin/admin，密码为 SHA256(盐值+密码)
INSERT IGNORE INTO sys_user (user_id, username, password, salt, status) VALUES
  ('1', 'admin', SHA2(CONCAT('YzcmCZNvbXocrsz9dm8e', 'admin'), 256), 'YzcmCZNvbXocrsz9dm8e', 1);
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES ('1', '1');
INSERT IGNORE INTO sys_role_menu (role_id, menu_id) VALUES ('1', '1'), ('1', '2');
INSERT IGNORE INTO sys_menu (menu_id, perms) VALUES
  ('1', 'sys:dept:list,sys:dept:info,sys:dept:save,sys:dept:update,sys:dept:delete'),
  ('2', 'sys:dict:list,sys:dict:save');

INSERT IGNORE INTO sys_dept (dept_id, parent_id, name) VALUES
  ('d1', '0', '总公司'),
  ('d2', 'd1', '研发部'),
  ('d3', 'd1', '市场部');

INSERT IGNORE INTO sys_dict (id, type, `key`, `value`, createdate) VALUES
  (1, 'sex', 0, '女', NOW()),
  (2, 'sex', 1, '男', NOW());
