// Test helper: sets and reads the API stand-in's in-memory state, as a test needs it (premium, other
// devices, an ended session) and as it asserts what the app sent. The app never calls these.
package standin.api

import com.google.gson.JsonObject

/** Every user's billing status (1 = paid, platform googleplay). */
fun ApiStandIn.setPaid(paid: Boolean) = synchronized(this) { paidAll = paid }

/** The account name that /account answers for the session of this ticket. */
fun ApiStandIn.accountName(ticket: String): String = synchronized(this) { ApiStandIn.accountName(user(ticket)) }

/** The ids of the devices registered for the session of this ticket. */
fun ApiStandIn.deviceIds(ticket: String): List<String> = synchronized(this) { user(ticket).devices.keys.toList() }

/** Registers another device of the same user, as that device's own app would. */
fun ApiStandIn.addDevice(ticket: String, id: String, name: String) = synchronized(this) {
    user(ticket).devices[id] = Store.Device().also { it.id = id; it.name = name; it.registDate = Store.now() }
}

/** Another device of the same user removes this device's registration. */
fun ApiStandIn.removeDevice(ticket: String, id: String) {
    synchronized(this) { user(ticket).devices.remove(id) }
}

/** The session ends (as when the ID service signs the user out): every later call with it is refused. */
fun ApiStandIn.endSession(ticket: String) = synchronized(this) { ended.add(ticket) }

/** The documents the user of this ticket holds, each as {id, title, text, folder id}. */
fun ApiStandIn.documents(ticket: String): List<Array<String>> = synchronized(this) {
    user(ticket).docs.values.map { arrayOf(it.id, it.title, it.text, it.folderId) }
}

/** The folders the user of this ticket holds, each as {id, name}. */
fun ApiStandIn.folders(ticket: String): List<Array<String>> = synchronized(this) {
    user(ticket).folders.values.map { arrayOf(it.id, it.name) }
}

/** Another device of the same user deletes this folder. */
fun ApiStandIn.removeFolder(ticket: String, id: String) {
    synchronized(this) { user(ticket).folders.remove(id) }
}

/** A web setting of the user of this ticket (the stored value, else the default). */
fun ApiStandIn.webSetting(ticket: String, key: String): String = synchronized(this) { ApiStandIn.webSetting(user(ticket), key) }

/** The texts of a document's backups, newest first. */
fun ApiStandIn.backupTexts(ticket: String, docId: String): List<String> = synchronized(this) {
    user(ticket).backups[docId].orEmpty().map { it.text }
}

/** A copy of a writing-mode setting ((default|novel)_(checker|keyboard|phrase)) of the user of this ticket. */
fun ApiStandIn.writeModeSetting(ticket: String, key: String): JsonObject = synchronized(this) { writeModeValue(user(ticket), key).deepCopy() }

/** A newer copy of a document, saved as from another device. */
fun ApiStandIn.saveFromOtherDevice(ticket: String, id: String, title: String, text: String) = synchronized(this) {
    val u = user(ticket)
    val d = u.docs[id] ?: newDoc(u, id)
    d.title = title
    d.text = text
    // Another stamp than the app holds, even within the same second.
    d.lastUpdate = if (Store.now() == d.lastUpdate) (d.lastUpdate.toLong() + 1).toString() else Store.now()
}
