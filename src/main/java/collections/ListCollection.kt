package collections

/**
 * Built by di.ServiceDefinitions from two injected values. Nothing in the app gets it or names its
 * arguments' types, so they stay untyped here.
 */
class ListCollection(val first: Any, val second: Any)
