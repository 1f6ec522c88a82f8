CREATE TABLE info (series TEXT PRIMARY KEY, operator TEXT, icon INTEGER, state TEXT);
CREATE TABLE location (state TEXT PRIMARY KEY, lat REAL, lon REAL);
CREATE TABLE isd (country TEXT, code INTEGER);
INSERT INTO info VALUES
 ('9810', 'Airtel', 2, 'Delhi'),
 ('9811', 'Vodafone', 22, 'Delhi'),
 ('9868', 'MTNL Dolphin', 6, 'Delhi'),
 ('9821', 'Loop Mobile', 9, 'Mumbai'),
 ('9419', 'BSNL GSM', 4, 'Jammu and Kashmir'),
 ('9840', 'Aircel', 1, 'Chennai'),
 ('300', 'Jazz', 0, 'Pakistan'),
 ('333', 'Ufone', 0, 'Pakistan'),
 ('345', 'Telenor', 0, 'Pakistan'),
 ('017', 'Grameenphone', 0, 'Bangladesh'),
 ('018', 'Robi', 0, 'Bangladesh'),
 ('019', 'Banglalink', 0, 'Bangladesh'),
 ('071', 'Mobitel', 0, 'Sri Lanka'),
 ('077', 'Dialog', 0, 'Sri Lanka'),
 ('078', 'Hutch', 0, 'Sri Lanka');
INSERT INTO location VALUES
 ('Delhi', 28.6139, 77.2090),
 ('Mumbai', 19.0760, 72.8777),
 ('Jammu and Kashmir', 34.0837, 74.7973),
 ('Chennai', 13.0827, 80.2707),
 ('Pakistan', 33.6844, 73.0479),
 ('Bangladesh', 23.8103, 90.4125),
 ('Sri Lanka', 6.9271, 79.8612);
INSERT INTO isd VALUES
 ('India', 91),
 ('Pakistan', 92),
 ('Bangladesh', 880),
 ('Sri Lanka', 94),
 ('Nepal', 977),
 ('United Arab Emirates', 971),
 ('United Kingdom', 44),
 ('United States', 1);
