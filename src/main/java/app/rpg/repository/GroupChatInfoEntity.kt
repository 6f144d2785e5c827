package app.rpg.repository

/** A group chat's stored info as [app.page.dao.SessionContract] finds it; no caller reads a field. */
class GroupChatInfoEntity
