-- 公共配置表
CREATE TABLE IF NOT EXISTS t_jupiter_common_config (
  id INT NOT NULL AUTO_INCREMENT,
  module VARCHAR(64),
  name VARCHAR(255) NOT NULL,
  value VARCHAR(2048),
  comment VARCHAR(255),
  timestamp TIMESTAMP NULL,
  PRIMARY KEY (id)
);
