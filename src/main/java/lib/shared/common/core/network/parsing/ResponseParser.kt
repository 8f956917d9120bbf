package lib.shared.common.core.network.parsing

/** Parses the survey SDK's network responses (its NetworkService holds one). */
class ResponseParser
