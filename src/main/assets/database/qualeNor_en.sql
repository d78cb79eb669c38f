-- Prebuilt database copied by QualenorDatabase.getDatabase (createFromAsset).
-- Build: sqlite3 qualeNor_en.db < qualeNor_en.sql
-- Schema and identity hash as QualenorDatabase_Impl creates them; Room requires user_version 1.
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `sessionLength` TEXT, `favorite` INTEGER NOT NULL, `autoPilot` INTEGER NOT NULL, `userCreated` INTEGER NOT NULL, `userPreferedDuration` TEXT);
CREATE TABLE IF NOT EXISTS `programData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `program_No` INTEGER NOT NULL, `step_No` INTEGER NOT NULL, `command` TEXT NOT NULL, `command_Type` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `sound` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon_identifier` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `color_matrix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `frequency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequency` REAL NOT NULL, `command` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be8b5f8e33ab0b831c3ac0c42ed83207');
INSERT INTO sound (id, name, icon_identifier) VALUES (0,'None','none'), (1,'Rain','rain'), (2,'Waves','waves'), (3,'Forest','forest'), (4,'Wind','wind');
-- Ids 1-3 are the presets of the colour tables in ColorMatrixTables.kt, 4 is random, 5 the custom colour (#aarrggbb).
INSERT INTO color_matrix (id, name, color) VALUES (1,'Ocean','#ff0000ff'), (2,'Neon','#ffff00ff'), (3,'Sunset','#ffff0000'), (4,'Random','#ff808080'), (5,'Custom','#ffffffff');
-- sessionLength and userPreferedDuration are minutes.
INSERT INTO program (id, name, desc, sessionLength, favorite, autoPilot, userCreated, userPreferedDuration) VALUES
  (1, 'Relaxation', 'Settles from alpha down to the 7.83 Hz Schumann resonance.', '20', 1, 0, 0, '20'),
  (2, 'Focus', 'Climbs from alpha into beta for concentrated work.', '15', 1, 0, 0, '15'),
  (3, 'Meditation', 'A slow descent from alpha into theta.', '30', 0, 0, 0, '30'),
  (4, 'Energy', 'Lifts from beta to 35 Hz gamma.', '10', 0, 0, 0, '10'),
  (5, 'Deep Sleep', 'Eases down into delta while the light dims.', '30', 0, 0, 0, '30');
-- Steps in play order; command_Type is a util.Command type, command its device string.
INSERT INTO programData (program_No, step_No, command, command_Type) VALUES
  (1, 1, 'fc14', 'runTime'),
  (1, 2, 'fc83e8', 'setFreq'),
  (1, 3, 'fc00', 'setPhase'),
  (1, 4, 'fc7332', 'setIntensity'),
  (1, 5, 'fc2f0704', 'setColor'),
  (1, 6, 'fc23', 'setTone'),
  (1, 7, 'fc52', 'delay'),
  (1, 8, 'fc78f7', 'freqRampSlow'),
  (1, 9, 'fc5e', 'delay'),
  (1, 10, 'fc830f', 'setFreq'),
  (1, 11, 'fc02', 'setPhase'),
  (1, 12, 'fc65', 'delay'),
  (1, 13, 'fc7328', 'setIntensity'),
  (1, 14, 'fc54', 'delay'),
  (1, 15, 'fc2c', 'fadeToEnd'),
  (1, 16, 'fc42', 'delay'),
  (1, 17, 'fc31', 'delay');
INSERT INTO programData (program_No, step_No, command, command_Type) VALUES
  (2, 1, 'fc0f', 'runTime'),
  (2, 2, 'fc8578', 'setFreq'),
  (2, 3, 'fc01', 'setPhase'),
  (2, 4, 'fc733c', 'setIntensity'),
  (2, 5, 'fc20', 'setTone'),
  (2, 6, 'fc2f0077', 'setColor'),
  (2, 7, 'fc4a', 'delay'),
  (2, 8, 'fc7c02', 'freqRampHigh'),
  (2, 9, 'fc52', 'delay'),
  (2, 10, 'fc8866', 'setFreq'),
  (2, 11, 'fc65', 'delay'),
  (2, 12, 'fc03', 'setPhase'),
  (2, 13, 'fc50', 'delay'),
  (2, 14, 'fc2c', 'fadeToEnd'),
  (2, 15, 'fc42', 'delay'),
  (2, 16, 'fc31', 'delay');
INSERT INTO programData (program_No, step_No, command, command_Type) VALUES
  (3, 1, 'fc1e', 'runTime'),
  (3, 2, 'fc83e8', 'setFreq'),
  (3, 3, 'fc710f', 'setPitch'),
  (3, 4, 'fc04', 'setPhase'),
  (3, 5, 'fc7332', 'setIntensity'),
  (3, 6, 'fc2f0700', 'setColor'),
  (3, 7, 'fc4a', 'delay'),
  (3, 8, 'fc78f7', 'freqRampSlow'),
  (3, 9, 'fc65', 'delay'),
  (3, 10, 'fc8258', 'setFreq'),
  (3, 11, 'fc6a', 'delay'),
  (3, 12, 'fc05', 'setPhase'),
  (3, 13, 'fc58', 'delay'),
  (3, 14, 'fc2c', 'fadeToEnd'),
  (3, 15, 'fc42', 'delay'),
  (3, 16, 'fc31', 'delay');
INSERT INTO programData (program_No, step_No, command, command_Type) VALUES
  (4, 1, 'fc0a', 'runTime'),
  (4, 2, 'fc87d0', 'setFreq'),
  (4, 3, 'fc02', 'setPhase'),
  (4, 4, 'fc7346', 'setIntensity'),
  (4, 5, 'fc2f0070', 'setColor'),
  (4, 6, 'fc42', 'delay'),
  (4, 7, 'fc31', 'delay'),
  (4, 8, 'fc7c04', 'freqRampHigh'),
  (4, 9, 'fc50', 'delay'),
  (4, 10, 'fc8dac', 'setFreq'),
  (4, 11, 'fc62', 'delay'),
  (4, 12, 'fc01', 'setPhase'),
  (4, 13, 'fc42', 'delay'),
  (4, 14, 'fc31', 'delay'),
  (4, 15, 'fc2c', 'fadeToEnd'),
  (4, 16, 'fc42', 'delay'),
  (4, 17, 'fc31', 'delay');
INSERT INTO programData (program_No, step_No, command, command_Type) VALUES
  (5, 1, 'fc1e', 'runTime'),
  (5, 2, 'fc81f4', 'setFreq'),
  (5, 3, 'fc00', 'setPhase'),
  (5, 4, 'fc7328', 'setIntensity'),
  (5, 5, 'fc23', 'setTone'),
  (5, 6, 'fc2f0401', 'setColor'),
  (5, 7, 'fc4a', 'delay'),
  (5, 8, 'fc78fa', 'freqRampSlow'),
  (5, 9, 'fc6f', 'delay'),
  (5, 10, 'fc80c8', 'setFreq'),
  (5, 11, 'fc7bf8', 'intensityRampSlow'),
  (5, 12, 'fc63', 'delay'),
  (5, 13, 'fc7319', 'setIntensity'),
  (5, 14, 'fc42', 'delay'),
  (5, 15, 'fc31', 'delay'),
  (5, 16, 'fc2c', 'fadeToEnd'),
  (5, 17, 'fc42', 'delay'),
  (5, 18, 'fc31', 'delay');
COMMIT;
