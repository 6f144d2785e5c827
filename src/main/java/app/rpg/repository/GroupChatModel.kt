package app.rpg.repository

/** A group chat as [app.page.dao.SessionContract] lists it; no caller reads a field. */
class GroupChatModel
