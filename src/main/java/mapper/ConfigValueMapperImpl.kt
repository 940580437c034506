package mapper

/** Maps the raw config values; di2's provider module builds one per lookup. */
class ConfigValueMapperImpl
