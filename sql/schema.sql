-- Tables kept by the visual equipment and the sell-buff memory.
CREATE TABLE IF NOT EXISTS visual_equip_variables (
	charId INT UNSIGNED NOT NULL,
	type_ve VARCHAR(16) NOT NULL,
	dressme_command VARCHAR(64) NOT NULL
);

CREATE TABLE IF NOT EXISTS sellbuff_variables (
	charId INT UNSIGNED NOT NULL PRIMARY KEY,
	original_name_color INT NOT NULL DEFAULT 16777215,
	original_title VARCHAR(64) NOT NULL DEFAULT '',
	original_title_color INT NOT NULL DEFAULT 16777079,
	price INT NOT NULL DEFAULT 0
);
