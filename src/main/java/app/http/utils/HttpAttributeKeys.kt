/*
 * Holds five key instances as shared singletons, each created once when the object is first
 * accessed.
 */
package app.http.utils

public object HttpAttributeKeys {
    public val ObservableKey: am.a_2 = am.a_2()
    public val SizeKey: am.a_2 = am.a_2()
    public val ListenerKey: am.a_2 = am.a_2()
    public val TimeoutKey: am.a_2 = am.a_2()
    public val SourceKey: am.a_2 = am.a_2()
}
